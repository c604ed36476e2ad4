package app.launcher;

/** Run on each change of an animation's value. */
public interface UpdateCallback {
    /**
     * Called on every change, so its cost is paid each time.
     */
    void run();
}
