package app.launcher;

/** A part that keeps caches, told to drop them when memory runs low. */
public interface Startable {
    void clearCaches();
}
