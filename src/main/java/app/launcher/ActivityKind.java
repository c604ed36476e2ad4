package app.launcher;

/**
 * Which of the launcher's activities a screen is, for the parts that follow its lifecycle.
 */
public enum ActivityKind {
    /**
     * The home screen is the only kind there is.
     */
    HOME
}
