package app.launcher;

/** The launcher's debug log. */
public final class DebugLog {
    /**
     * Every line from this logger shares the tag "Launcher".
     */
    public static final DebugLogger LOGGER = new DebugLogger("Launcher");

    private DebugLog() {
    }
}
