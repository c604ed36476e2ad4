package dralalio.launcher.theming;

import android.app.WallpaperColors;
import android.graphics.Color;

/** The wallpaper's main colours; secondary and tertiary are null when the wallpaper has none. */
public final class WallpaperColorPalette {
    public final int primary;
    public final Integer secondary;
    public final Integer tertiary;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /** The colours the system read from the wallpaper; none gives a black primary. */
    public static WallpaperColorPalette of(WallpaperColors colors) {
        if (colors == null) {
            return new WallpaperColorPalette(Color.BLACK, null, null);
        }
        Color secondary = colors.getSecondaryColor();
        Color tertiary = colors.getTertiaryColor();
        return new WallpaperColorPalette(colors.getPrimaryColor().toArgb(),
                secondary == null ? null : secondary.toArgb(), tertiary == null ? null : tertiary.toArgb());
    }
}
