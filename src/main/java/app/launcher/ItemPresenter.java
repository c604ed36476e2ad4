package app.launcher;

/** Presents the launcher's items: where they are kept, the database and the long-click context. */
public final class ItemPresenter {
    public final ItemStore itemStore;
    public final AppDatabase database;
    public final LongClickContext longClickContext;

    /**
     * Each part is kept as given; none is checked for null here.
     */
    public ItemPresenter(ItemStore itemStore, AppDatabase database, LongClickContext longClickContext) {
        this.itemStore = itemStore;
        this.database = database;
        this.longClickContext = longClickContext;
    }
}
