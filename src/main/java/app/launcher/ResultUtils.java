package app.launcher;

/** Reads a result that is either a value or a FailureResult2. */
public final class ResultUtils {
    /** A call's outcome held as one value, as a suspending call that answers a result hands it on. */
    public final Object value;

    public ResultUtils(Object value) {
        this.value = value;
    }

    /** Why it failed; null for a value. */
    public static Throwable getError(Object result) {
        // A FailureResult2 gives its cause; any other value, null included, gives null.
        return result instanceof FailureResult2 ? ((FailureResult2) result).failure : null;
    }
}
