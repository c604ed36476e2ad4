package app.launcher;

/** A record a persistent store keeps under its key. */
public final class StoredRecord {
    /**
     * The key the store keeps the record under and finds it by.
     */
    public final String key;

    public StoredRecord(String key) {
        this.key = key;
    }
}
