package app.launcher;

/** A sheet row of the given view type that reports to its callback; id is its list position. */
public final class ItemEntry extends ListItem {
    public final ActionCallback callback;
    /**
     * Fixed at construction; getIndex answers it even if the row later moves.
     */
    public final int id;

    public ItemEntry(int type, ActionCallback callback, int id) {
        super(type);
        this.callback = callback;
        this.id = id;
    }

    /** The row's position in its list. */
    public int getIndex() {
        return id;
    }

    /** Who the row reports to. */
    public ActionCallback getSource() {
        return callback;
    }
}
