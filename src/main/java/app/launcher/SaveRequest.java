package app.launcher;

/** A save into the launcher's database: rows are saved, and items copied from the store. */
public abstract class SaveRequest {
    public final ItemStore store;

    /** The rows to save, by table, and the keys of rows to delete. */
    public final java.util.List<AppEntity> apps = new java.util.ArrayList<>();
    public final java.util.List<ShortcutEntity> shortcuts = new java.util.ArrayList<>();
    public final java.util.List<ItemEntity> items = new java.util.ArrayList<>();
    public final java.util.List<ItemEntity> elementRows = new java.util.ArrayList<>();
    public final java.util.List<ComponentKey> deletedKeys = new java.util.ArrayList<>();
    /** Makes the rows of the home screen's fixed elements. */
    public final ElementFactory elements = new ElementFactory();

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

    public void addApp(AppEntity app) {
        apps.add(app);
    }

    public void addShortcut(ShortcutEntity shortcut) {
        shortcuts.add(shortcut);
    }

    public void addItem(ItemEntity item) {
        items.add(item);
    }

    public void addElement(ItemEntity element) {
        elementRows.add(element);
    }

    /** The row of key is deleted. */
    public void addKey(ComponentKey key) {
        deletedKeys.add(key);
    }
}
