package app.launcher;

/** Completes its task once, with a result. */
public final class TaskCompletion {
    /**
     * Final, so each TaskCompletion completes only this one task.
     */
    public final Source task = new Source();

    public void setResult(Object value) {
        task.complete(value, null);
    }
}
