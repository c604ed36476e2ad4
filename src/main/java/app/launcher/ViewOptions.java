package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** The options an app starts with from a view: it grows out of the view's bounds. */
public final class ViewOptions {
    private ViewOptions() {
    }

    public static Bundle makeOptions(Context context, View view) {
        // The window grows from the view's own bounds: offset 0, 0 and its laid-out size.
        return ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }

    public static Bundle makeBundle(Context context, View view) {
        // context is not read; makeBundle and create give the same options as makeOptions.
        return makeOptions(context, view);
    }

    /** The notification's colour made readable on the background at the ratio; see ContrastColors. */
    public static int resolveColor(int color, int background, boolean fallback, double minRatio) {
        return ContrastColors.contrastingColor(color, background, fallback, minRatio);
    }

    public static Bundle create(Context context, View view) {
        return makeOptions(context, view);
    }

    /**
     * The labels of the first max items, joined by commas (or separator when given); format
     * PERSISTABLE writes each as the item was saved.
     */
    public static String join(java.util.List<? extends IconLoader> items, int max, CharSequence separator,
            DisplayFormat format) {
        StringBuilder out = new StringBuilder();
        // Stops at max or the list's end; max 0 or less gives an empty string. Labels A, B, C with
        // max 2 give "A, B".
        for (int i = 0; i < items.size() && i < max; i++) {
            // A null separator falls back to a comma and a space.
            if (i > 0) out.append(separator != null ? separator : ", ");
            out.append(items.get(i).label);
        }
        return out.toString();
    }
}
