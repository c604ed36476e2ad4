package app.launcher;

/** State that is brought up to date when asked. */
public interface Updatable {
    /**
     * Runs only when called; nothing here schedules it.
     */
    void update();
}
