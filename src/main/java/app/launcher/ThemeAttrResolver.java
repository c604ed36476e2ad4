package app.launcher;

import android.content.Context;
import android.util.TypedValue;

/** Reads colours from a context's theme. */
public final class ThemeAttrResolver {
    private ThemeAttrResolver() {
    }

    /** The colour the theme gives attr; as ColorResolver2.resolve. */
    public static int resolve(Context context, int attr, TypedValue typedValue, int defaults) {
        // Passes everything on unchanged, so both give the same colour for the same arguments.
        return ColorResolver2.resolve(context, attr, typedValue, defaults);
    }
}
