package app.launcher;

import android.content.Context;

/** The system's first dynamic accent colour (API 31). */
public final class PrimaryAccentColor {
    private PrimaryAccentColor() {
    }

    public static int get(Context context) {
        // This resource exists only from API 31, so callers must check the version first.
        return context.getColor(android.R.color.system_accent1_500);
    }
}
