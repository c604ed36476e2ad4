package app.launcher;

import android.content.Context;

/** Writes a settings path, such as Settings › Look › Theme color, from its pages' titles. */
public final class ThemeTextFormatter {
    private ThemeTextFormatter() {
    }

    /** The path as invoke writes it. */
    public static CharSequence format(Context context, int... titleRes) {
        return invoke(context, titleRes);
    }

    public static CharSequence invoke(Context context, int... titleRes) {
        StringBuilder path = new StringBuilder();
        for (int res : titleRes) {
            if (path.length() > 0) {
                path.append(" \u203A ");
            }
            path.append(context.getText(res));
        }
        return path.toString();
    }
}
