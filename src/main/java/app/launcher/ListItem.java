package app.launcher;

/**
 * One row of a list the launcher shows; its view type picks the tile that shows it.
 */
public abstract class ListItem extends BaseItem {
    /**
     * Final, so a row that needs another tile must be replaced by a new item.
     */
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }

    /** How far the row is indented; top-level rows are at 0. */
    public int getLevel() {
        return 0;
    }

    /** The layout the row inflates; 0 when its tile brings its own. */
    public int getLayoutResId() {
        return 0;
    }
}
