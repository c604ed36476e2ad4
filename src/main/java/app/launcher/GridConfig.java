package app.launcher;

/** The workspace grid: how many columns and rows of tiles a page holds. */
public final class GridConfig {
    public final int cols;
    public final int rows;

    public GridConfig(int cols, int rows) {
        this.cols = cols;
        this.rows = rows;
    }
}
