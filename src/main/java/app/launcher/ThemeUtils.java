package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.TypedValue;

/** Reads the theme and night mode a context runs in. */
public final class ThemeUtils {
    /**
     * Holds only static readers and is never instantiated.
     */
    private ThemeUtils() {
    }

    /** A dimension attribute of the context's theme, in pixels; 0 when the theme lacks it. */
    public static float resolveDimension(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references to the final value; false means the theme lacks the
        // attribute, hence 0.
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0f;
        // Scaled by the display density: 8dp at density 2.0 gives 16f.
        return value.getDimension(context.getResources().getDisplayMetrics());
    }

    /** Whether the theme asks for a light status bar, that is dark icons on light content. */
    public static boolean useLightSystemBars(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.windowLightStatusBar});
        try {
            return a.getBoolean(0, false);
        } finally {
            // In finally, so the array is recycled even when the read throws.
            a.recycle();
        }
    }

    public static boolean isDarkMode(Context context) {
        // uiMode packs several fields; the mask keeps the night bits, so both UNDEFINED and NO
        // read as not dark.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the user has unlocked since boot, so credential-protected storage is readable. */
    public static boolean isUserUnlocked(Context context) {
        return ((android.os.UserManager) context.getSystemService(Context.USER_SERVICE)).isUserUnlocked();
    }
}
