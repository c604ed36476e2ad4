package app.launcher;

/** The keys of the context elements a flow checks. */
public final class JobKeys {
    /** The key of a coroutine's job. */
    public static final JobKey ROOT = new JobKey("Job");

    /**
     * Holds constants only and is never instantiated.
     */
    private JobKeys() {
    }
}
