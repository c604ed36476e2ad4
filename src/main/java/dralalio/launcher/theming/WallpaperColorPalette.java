package dralalio.launcher.theming;

/** The colours taken from the wallpaper: a primary one, and up to two more (null when none). */
public class WallpaperColorPalette {
    public final int primary;
    public final Integer secondary;
    public final Integer tertiary;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /** The colours the system read from the wallpaper; none gives a black primary. */
    public static WallpaperColorPalette of(android.app.WallpaperColors colors) {
        // Null colours, as getWallpaperColors can give, make a black primary with no others.
        if (colors == null) {
            return new WallpaperColorPalette(android.graphics.Color.BLACK, null, null);
        }
        // Secondary and tertiary may be null; the primary is always present.
        android.graphics.Color secondary = colors.getSecondaryColor();
        android.graphics.Color tertiary = colors.getTertiaryColor();
        // toArgb packs each colour into an int; the optional ones stay null when absent.
        return new WallpaperColorPalette(colors.getPrimaryColor().toArgb(),
                secondary == null ? null : secondary.toArgb(), tertiary == null ? null : tertiary.toArgb());
    }
}
