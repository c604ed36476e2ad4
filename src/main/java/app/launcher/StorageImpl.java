package app.launcher;

/** The launcher's storage, kept in one table. */
public final class StorageImpl implements Storage {
    /**
     * All storage goes through this one table.
     */
    public final StorageTable table;

    public StorageImpl(StorageTable table) {
        this.table = table;
    }
}
