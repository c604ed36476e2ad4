package app.launcher;

/** Gives an int when asked. */
public interface IntSource {
    /**
     * Each call may give a different int.
     */
    int value();
}
