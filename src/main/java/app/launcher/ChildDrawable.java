package app.launcher;

/** One layer of a TwoLayerDrawable: its drawable, if any, and the density it was made for. */
public final class ChildDrawable {
    public Object drawable;
    public int density;

    /** defaults bit 2 gives a density of 0 the baseline 160 dpi; the layer starts empty. */
    public ChildDrawable(int density, int defaults) {
        // Only density 0 with bit 2 set becomes 160: (0, 2) gives 160, while (0, 0) and (240, 2)
        // are kept.
        this.density = (defaults & 2) != 0 && density == 0 ? 160 : density;
    }
}
