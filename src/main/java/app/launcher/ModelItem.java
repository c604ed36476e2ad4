package app.launcher;

/** A model item that is stored as an item row. */
public interface ModelItem {
    /**
     * Gives the row this item is saved as.
     */
    ItemEntity toEntity();
}
