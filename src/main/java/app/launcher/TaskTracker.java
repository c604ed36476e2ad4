package app.launcher;

/** Is told each time a tracked task ends, whether it finished or threw. */
public interface TaskTracker {
    /**
     * No result or error is passed, so both outcomes look alike here.
     */
    void onTaskDone();
}
