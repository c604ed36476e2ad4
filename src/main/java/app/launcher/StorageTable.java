package app.launcher;

/** A table of the launcher's storage, named by its file. */
public final class StorageTable {
    /**
     * The file name the table is stored under; it also identifies the table.
     */
    public final String name;

    public StorageTable(String name) {
        this.name = name;
    }
}
