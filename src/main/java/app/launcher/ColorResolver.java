package app.launcher;

import android.content.Context;

/** Colours from the theme by attribute. */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The colour resource's colour in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static int resolveColor(Context context, int attr) {
        return ColorResolver2.resolve(context, attr, null, 0);
    }
}
