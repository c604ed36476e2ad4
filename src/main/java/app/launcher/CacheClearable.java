package app.launcher;

/** Holds a cache that can be emptied. */
public interface CacheClearable {
    void clearCache();
}
