package app.launcher;

/** The version of the usage statistics' format, raised when how they are counted changes. */
public final class StatsConfig {
    /**
     * Raise this whenever the way usage is counted changes.
     */
    public static final int version = 1;

    private StatsConfig() {
    }
}
