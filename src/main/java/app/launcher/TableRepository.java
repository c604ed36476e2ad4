package app.launcher;

/** Reads and writes the rows of one storage table. */
public final class TableRepository {
    public final StorageTable table;

    public TableRepository(StorageTable table) {
        // The table is fixed for the repository's lifetime.
        this.table = table;
    }
}
