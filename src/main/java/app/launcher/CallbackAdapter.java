package app.launcher;

/** A task listener; the kind says what it hands the finished task to. */
public final class CallbackAdapter {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 27 is handled. Any other kind throws when a task completes, not when the adapter
     * is built.
     */
    public void onComplete(Source task) {
        switch (kind) {
            case 27:
                ((ResultCallback) target).handleResult(task);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
