package app.launcher;

/** Reports a failure that was handled, so it is seen without stopping the caller. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        CommonUtils.reportError(error);
    }

    /** The same, with what was being done when it failed. */
    public static void report(Throwable error, String message) {
        CommonUtils.reportError(new RuntimeException(message, error));
    }
}
