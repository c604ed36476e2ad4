package app.launcher;

import android.content.Context;

/** The system's second and third dynamic accent colours (API 31). */
public final class SystemAccentColors {
    private SystemAccentColors() {
    }

    public static int accent2(Context context) {
        // These colour ids exist only from API 31, so callers must check the level first.
        return context.getColor(android.R.color.system_accent2_500);
    }

    public static int accent3(Context context) {
        return context.getColor(android.R.color.system_accent3_500);
    }
}
