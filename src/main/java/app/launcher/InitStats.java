package app.launcher;

/** Counts of InitializableTasks: made, and initialized. */
public final class InitStats {
    /**
     * Static, so the counts are shared by the whole process; nothing here resets them.
     */
    public static int createdCount;
    public static int initializedCount;

    private InitStats() {
    }
}
