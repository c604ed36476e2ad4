package app.launcher;

/** A coroutine's job as a context element. */
public class JobNode implements Entry {
    public final String name;

    public JobNode(String name) {
        this.name = name;
    }

    @Override
    public final JobKey getKey() {
        // Every node answers ROOT, whatever its name.
        return JobKeys.ROOT;
    }

    @Override
    public String toString() {
        return name;
    }
}
