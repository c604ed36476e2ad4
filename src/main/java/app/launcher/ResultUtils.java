package app.launcher;

/** Reads a result that is either a value or a FailureResult2. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Why it failed; null for a value. */
    public static Throwable getError(Object result) {
        return result instanceof FailureResult2 ? ((FailureResult2) result).failure : null;
    }
}
