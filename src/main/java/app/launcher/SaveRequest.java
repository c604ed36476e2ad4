package app.launcher;

/** A save into the launcher's database: rows are saved, and items copied from the store. */
public abstract class SaveRequest {
    public final ItemStore store;

    protected SaveRequest(ItemStore store) {
        this.store = store;
    }

    public abstract void save(ShortcutRecord record);

    /** Saves the shortcut's row and answers it. */
    public Object save(ShortcutEntity entity) {
        ShortcutRecord record = new ShortcutRecord();
        record.value = entity;
        save(record);
        return entity;
    }

    /** The saved entry for key. */
    public abstract Object copy(AppKey key);
}
