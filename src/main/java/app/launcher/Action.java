package app.launcher;

/** Work that is handed on and run later, with no argument and no result. */
public interface Action {
    /**
     * Runs the work that was handed on, at the time the holder chooses.
     */
    void dispatch();
}
