package app.launcher;

/** The one shared instance; it keeps no state, so one is enough. */
public final class DefaultListener {
    /**
     * Shared by all callers; the private constructor keeps it the only one.
     */
    public static final DefaultListener INSTANCE = new DefaultListener();

    private DefaultListener() {
    }
}
