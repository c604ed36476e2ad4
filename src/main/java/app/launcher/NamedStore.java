package app.launcher;

/**
 * Lookup, presence test and insert of StoreEntry values keyed by name.
 */
public interface NamedStore {
    boolean containsKey(String key);
    StoreEntry get(String name);
    void put(String name, StoreEntry store);
}
