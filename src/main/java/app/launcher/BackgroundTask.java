package app.launcher;

/** Work run off the screen's own flow. */
public interface BackgroundTask {
    /**
     * No result and no checked exception; failures must be thrown unchecked.
     */
    void run();
}
