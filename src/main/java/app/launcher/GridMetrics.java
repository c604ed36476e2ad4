/*
 * Bundles eleven int measurements into an immutable object. The public final fields are set once
 * by the constructor and read directly by callers. The single `padding` value sits beside four
 * per-side paddings, and the constructor never derives one from the other.
 */
package app.launcher;

public final class GridMetrics {
    public final int cellWidth;
    public final int cellHeight;
    public final int padding;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final int iconSize;
    public final int labelHeight;
    public final int spacing;
    public final int maxItems;

    /**
     * Copies each argument to its field in parameter order without validation, so zero or negative
     * values are kept as given.
     */
    public GridMetrics(int cellWidth, int cellHeight, int padding, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int iconSize, int labelHeight, int spacing, int maxItems) {
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.padding = padding;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.iconSize = iconSize;
        this.labelHeight = labelHeight;
        this.spacing = spacing;
        this.maxItems = maxItems;
    }
}
