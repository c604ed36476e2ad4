package app.launcher;

import android.content.Context;
import android.preference.PreferenceManager;

import dralalio.launcher.theming.WallpaperColorPalette;

/** The theme colour in use. */
public final class ThemeColors {
    /**
     * Key into the default shared preferences; the value is an ARGB int.
     */
    public static final String KEY_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE";

    private ThemeColors() {
    }

    /** The theme's colour for the attribute; value (null for a fresh one) receives the lookup. */
    public static int resolveThemeColor(Context context, int attr, android.util.TypedValue value, int defaults) {
        return ColorResolver2.resolve(context, attr, value, defaults);
    }

    /** The colour the user picked (0 is none), else the palette's primary. */
    public static int currentColor(Context context, WallpaperColorPalette palette) {
        // 0 stands for unset, so a picked colour of 0 (fully transparent black) can never override
        // the palette.
        int override = PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_OVERRIDE, 0);
        return override != 0 ? override : palette.primary;
    }
}
