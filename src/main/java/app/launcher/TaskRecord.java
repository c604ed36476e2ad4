package app.launcher;

/** A task's record: the id it runs under, set when it starts. */
public final class TaskRecord {
    /**
     * Not final; null until it is set.
     */
    public String id;
}
