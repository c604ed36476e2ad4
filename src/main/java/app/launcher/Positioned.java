package app.launcher;

/** Steps through a list of targets in turn, one after another on a timer. */
public interface Positioned {
    void scheduleNext(TaskToken token, TaskOptions options);

    /**
     * Takes the same token and options that scheduleNext was given.
     */
    void cancelScheduled(TaskToken token, TaskOptions options);
}
