package app.launcher;

/** The result of an action that yields nothing: callers drop it. */
public enum DefaultValues {
    /**
     * The only constant; it carries no data.
     */
    DEFAULT
}
