package app.launcher;

/** The task that owns saved items, named by its class. */
public final class TaskSpec {
    /**
     * The owning task's class name, stored as given.
     */
    public final String className;

    public TaskSpec(String className) {
        this.className = className;
    }
}
