package app.launcher;

/** Holds the task an action runs. */
public final class TaskHolder {
    public final Object task;

    public TaskHolder(Object task) {
        // The task is kept as given and never replaced.
        this.task = task;
    }
}
