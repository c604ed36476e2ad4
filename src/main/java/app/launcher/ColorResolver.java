package app.launcher;

import android.content.Context;

/** Colours from the theme by attribute. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(Context context, int attr) {
        return ColorResolver2.resolve(context, attr, null, 0);
    }
}
