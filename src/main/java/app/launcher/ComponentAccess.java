package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Small lookups on a component's context and attributes.
 */
public class ComponentAccess {
    // A dimension resource as whole pixels, as sizes and paddings take it.
    public static int getDimensionPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    // Fails when the attribute at index has no value, so a missing theme colour is not read as 0.
    public static void requireIndex(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    /** The two texts joined by formatRes's pattern (of two arguments). Bits of defaults mark arguments left out. */
    public static String concatText(Context context, int formatRes, int unused1, int unused2, CharSequence first,
                                    CharSequence second, int defaults) {
        return context.getString(formatRes, first, second);
    }
}
