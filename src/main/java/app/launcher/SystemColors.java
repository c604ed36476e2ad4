package app.launcher;

import android.content.Context;

/** The system's second and third accent colours (Android 12 on). */
public final class SystemColors {
    private SystemColors() {
    }

    public static int secondary(Context context) {
        // The same colours SystemAccentColors gives; call only on Android 12 or later.
        return context.getColor(android.R.color.system_accent2_500);
    }

    public static int tertiary(Context context) {
        return context.getColor(android.R.color.system_accent3_500);
    }
}
