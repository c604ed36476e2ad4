package app.launcher;

/** How small a scattered drawable may be drawn, in pixels. */
public class LayoutSpec {
    /**
     * This is fixed at construction, so a different size needs a new spec.
     */
    public final int minSize;

    public LayoutSpec(int minSize) {
        this.minSize = minSize;
    }
}
