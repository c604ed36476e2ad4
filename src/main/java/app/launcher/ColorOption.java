package app.launcher;

/** A swatch the theme colour picker offers: its name and colour. */
public final class ColorOption {
    /**
     * The grid reads name out as the swatch's content description.
     */
    public final String name;
    public final int color;

    public ColorOption(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
