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
}
