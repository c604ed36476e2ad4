package app.launcher;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads colours from the theme.
 */
public class ColorResolver2 {
    /** The activities that handle intent; bits of defaults mark the flags left at none. */
    public static java.util.List<android.content.pm.ResolveInfo> queryIntentActivities(android.content.pm.PackageManager packageManager, android.content.Intent intent, int defaults) {
        return packageManager.queryIntentActivities(intent, 0);
    }

    // The colour the context's theme gives attr. typedValue receives the lookup; null takes a
    // fresh one. defaultMask is Kotlin's mask of the arguments left at their defaults, and null
    // already marks the only one.
    public static int resolve(Context context, int attr, TypedValue typedValue, int defaultMask) {
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("theme has no value for attribute 0x" + Integer.toHexString(attr));
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // A colour resource (a state list among them) gives its default colour.
        return context.getColor(value.resourceId);
    }
}
