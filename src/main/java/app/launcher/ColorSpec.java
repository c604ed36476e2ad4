package app.launcher;

/** A plain colour (ARGB) to draw where an image would go. */
public final class ColorSpec {
    /**
     * Full ARGB, so an alpha of 0 draws nothing.
     */
    public final int color;

    public ColorSpec(int color) {
        this.color = color;
    }
}
