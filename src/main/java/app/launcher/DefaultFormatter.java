package app.launcher;

/** The one shared instance; it keeps no state, so one is enough. */
public final class DefaultFormatter {
    /**
     * Shared by all callers; the private constructor keeps it the only one.
     */
    public static final DefaultFormatter INSTANCE = new DefaultFormatter();

    private DefaultFormatter() {
    }
}
