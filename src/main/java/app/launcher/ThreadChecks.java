package app.launcher;

/** A flag a reader expects to be set must be; otherwise this throws. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertTrue(boolean expression) {
        if (!expression) {
            // Thrown without a message; the stack trace shows which check failed.
            throw new IllegalStateException();
        }
    }
}
