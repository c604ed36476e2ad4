package app.launcher;

/** The executor task listeners run on unless they name another. */
public final class ExecutorHolder {
    /**
     * A single executor shared by every listener that names no other.
     */
    public static final CallbackExecutor primary = new CallbackExecutor();

    private ExecutorHolder() {
    }
}
