package dralalio.launcher.theming;

/**
 * The colours the launcher is themed with: the primary colour, the colour that reads on it, and
 * the background the home screen's tint takes.
 */
public final class ColorPalette extends WallpaperColorPalette {
    public final int onPrimary;
    public final int background;
    /** The colour set apart from the primary one; a palette without its own takes onPrimary. */
    public final int secondary;

    /** A palette without a background of its own leaves what is behind the tint showing. */
    public ColorPalette(int primary, int onPrimary) {
        // 0 is fully transparent in ARGB, so nothing is laid over what is behind.
        this(primary, onPrimary, 0);
    }

    public ColorPalette(int primary, int onPrimary, int background) {
        // Only the primary goes up; the wallpaper palette's secondary and tertiary stay null.
        super(primary, null, null);
        this.onPrimary = onPrimary;
        this.background = background;
        this.secondary = onPrimary;
    }
}
