package dralalio.launcher.theming;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The theme settings of the launcher's own screens. Made with the screen before it has a
 * context, so each value is read from the preferences when asked for.
 */
public final class ThemeManager implements app.launcher.ThemeSource {
    public static final String KEY_ENABLE_AMOLED_SUPPORT = "dralalio.launcher.key.ENABLE_AMOLED_SUPPORT";
    public static final String KEY_FAB_CONDITION = "dralalio.launcher.key.FAB_CONDITION";

    public final Context context;

    public ThemeManager(Context context) {
        // Only the context is kept; each getter reads the preferences again.
        this.context = context;
    }

    /** Whether dark screens use true black, for AMOLED displays. */
    public boolean getEnableAmoledSupport() {
        // Off until the setting has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ENABLE_AMOLED_SUPPORT, false);
    }

    /** When the floating action buttons show; one of FabConditions' values. */
    public int getFabCondition() {
        // 0 when the setting was never stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_FAB_CONDITION, 0);
    }

    /** The screens' theme colours: primary and window background from the theme, readable text on primary. */
    @Override
    public ColorPalette getColorPalette() {
        // Read from this context's theme; the array's indexes follow this order, 0 primary, 1
        // background.
        android.content.res.TypedArray a = context.obtainStyledAttributes(
                new int[]{android.R.attr.colorPrimary, android.R.attr.colorBackground});
        // Fallbacks when the theme does not define the attribute.
        int primary = a.getColor(0, android.graphics.Color.DKGRAY);
        int background = a.getColor(1, android.graphics.Color.WHITE);
        // The colours are already held as ints, so the array can go back now.
        a.recycle();
        // Above 0.5 gives black: white (1.0) takes black text, DKGRAY (about 0.06) white.
        int onPrimary = android.graphics.Color.luminance(primary) > 0.5f ? android.graphics.Color.BLACK
                : android.graphics.Color.WHITE;
        return new ColorPalette(primary, onPrimary, background);
    }

    /** The colours of the home screen's wallpaper. */
    @Override
    public WallpaperColorPalette getWallpaperPalette() {
        return WallpaperColorPalette.of(android.app.WallpaperManager.getInstance(context)
                .getWallpaperColors(android.app.WallpaperManager.FLAG_SYSTEM));
    }
}
