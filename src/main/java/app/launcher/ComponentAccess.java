package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Small lookups on a component's context and attributes.
 */
public class ComponentAccess {
    /** A dimension resource as whole pixels. */
    public static int getDimen(Context context, int dimenRes) {
        return getDimensionPx(context, dimenRes);
    }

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
}
