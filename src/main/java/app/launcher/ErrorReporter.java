package app.launcher;

/** Reports a failure that was handled, so it is seen without stopping the caller. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        CommonUtils.reportError(error);
    }
}
