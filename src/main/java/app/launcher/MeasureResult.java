package app.launcher;

/**
 * One measure of a widget: how each axis is sized and the widget's size going in, and the size,
 * baseline and whether layout must run again coming out.
 */
public final class MeasureResult {
    public DimensionBehaviour horizontalBehaviour;
    public DimensionBehaviour verticalBehaviour;
    public int width;
    public int height;
    /** 0 for a first measure; 1 and 2 measure the view again after the solver ran. */
    public int measureType;
    /**
     * The measure's outputs, kept apart from width and height, which go in.
     */
    public int measuredWidth;
    public int measuredHeight;
    public int baseline;
    public boolean needsLayout;
    public boolean hasBaseline;
}
