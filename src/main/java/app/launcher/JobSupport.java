package app.launcher;

/** Watches a job and is told, through cancel, when it cancels or completes. */
public abstract class JobSupport {
    /** The job cancelled (cause set) or completed (cause null). */
    public abstract void cancel(Throwable cause);

    /** Whether to be told as soon as the job starts cancelling, not only once it has finished. */
    public boolean isBlocking() {
        // By default, only finished jobs are reported.
        return false;
    }
}
