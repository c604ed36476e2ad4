package app.launcher;

/** A save into the launcher's database: rows are saved, and items copied from the store. */
public abstract class SaveRequest {
    public final ItemStore store;

    protected SaveRequest(ItemStore store) {
        this.store = store;
    }

    public abstract void save(ShortcutRecord record);

    /** The saved entry for key. */
    public abstract Object copy(AppKey key);
}
