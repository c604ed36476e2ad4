package app.launcher;

/**
 * A save into the launcher's database: rows are saved, and items copied from the store. Made with a
 * kind, it is the step a save operation runs inside the database's transaction (kind 11).
 */
public class SaveRequest {
    public final ItemStore store;
    /** Which step run(session) takes; 0 for a store-backed request. */
    public final int kind;
    /** The operation a kind 11 request executes. */
    public final AbstractSaveOperation operation;

    /** The rows to save, by table, and the keys of rows to delete. */
    public final java.util.List<AppEntity> apps = new java.util.ArrayList<>();
    public final java.util.List<ShortcutEntity> shortcuts = new java.util.ArrayList<>();
    public final java.util.List<ItemEntity> items = new java.util.ArrayList<>();
    public final java.util.List<ItemEntity> elementRows = new java.util.ArrayList<>();
    public final java.util.List<ComponentKey> deletedKeys = new java.util.ArrayList<>();
    /** Makes the rows of the home screen's fixed elements. */
    public final ElementFactory elements = new ElementFactory();

    /**
     * A store-backed request is kind 0 with no operation; only subclasses and this package can
     * make one.
     */
    protected SaveRequest(ItemStore store) {
        this.store = store;
        this.kind = 0;
        this.operation = null;
    }

    /**
     * A request made this way has no store; run answers only when kind is 11.
     */
    public SaveRequest(int kind, AbstractSaveOperation operation) {
        this.store = null;
        this.kind = kind;
        this.operation = operation;
    }

    /** Runs this request's step in the open session and answers its result. */
    public Object run(DatabaseSession session) {
        switch (kind) {
            // Runs the operation in the session the caller opened, inside the database's
            // transaction; any other kind throws.
            case 11:
                return operation.execute(session);
            default:
                throw new IllegalStateException("kind " + kind + " runs no session step");
        }
    }

    /** Queues the record's shortcut row. */
    public void save(ShortcutRecord record) {
        // The record's value must be a ShortcutEntity, or the cast throws ClassCastException.
        addShortcut((ShortcutEntity) record.value);
    }

    /** Saves the shortcut's row and answers it. */
    public Object save(ShortcutEntity entity) {
        // The entity is wrapped in a record so it goes through save(ShortcutRecord), and an
        // override of that method sees entities saved this way too.
        ShortcutRecord record = new ShortcutRecord();
        record.value = entity;
        save(record);
        return entity;
    }

    /** The saved entry for key; only requests backed by a store hold entries to copy. */
    public Object copy(AppKey key) {
        // Throws for every key here; only an override can answer one.
        throw new UnsupportedOperationException("no store to copy " + key + " from");
    }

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
        // Deletes queue up beside saves; adding a key does not drop rows already queued for it.
        deletedKeys.add(key);
    }
}
