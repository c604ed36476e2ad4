package app.launcher;

/** The colour a badge is drawn in, and how small its scattered pattern's pieces may be. */
public final class Palette extends LayoutSpec {
    public final int color;

    /**
     * minSize goes to LayoutSpec.
     */
    public Palette(int color, int minSize) {
        super(minSize);
        this.color = color;
    }
}
