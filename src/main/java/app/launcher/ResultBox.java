package app.launcher;

/** Reads a result that is either a value or a FailureResult2. */
public final class ResultBox {
    private ResultBox() {
    }

    /** The value; null for a failure. */
    public static Object get(Object result) {
        // A value that is itself null reads the same as a failure.
        return result instanceof FailureResult2 ? null : result;
    }
}
