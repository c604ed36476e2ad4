package app.launcher;

/** The two colours of a letter avatar: the glyph's and the disc's behind it. */
public final class IconColors {
    public final int foreground;
    public final int background;

    /**
     * Both colours are kept as given; no contrast check is made.
     */
    public IconColors(int foreground, int background) {
        this.foreground = foreground;
        this.background = background;
    }
}
