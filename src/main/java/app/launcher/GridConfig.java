package app.launcher;

/** The workspace grid: how many columns and rows of tiles a page holds. */
public final class GridConfig {
    /** The rows of a list that scrolls on one page. */
    public static final int UNBOUNDED = Integer.MAX_VALUE;

    public final int cols;
    /**
     * May be UNBOUNDED, and then cols * rows overflows int.
     */
    public final int rows;

    public GridConfig(int cols, int rows) {
        this.cols = cols;
        this.rows = rows;
    }
}
