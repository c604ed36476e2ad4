package app.launcher;

/** One entry of a named store; the store addresses it by name and keeps it as given. */
public final class StoreEntry {
    /**
     * Stored as given, without copying.
     */
    public final Object value;

    public StoreEntry(Object value) {
        this.value = value;
    }
}
