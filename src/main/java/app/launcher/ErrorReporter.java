package app.launcher;

/** Reports a failure that was handled, so it is seen without stopping the caller. */
public final class ErrorReporter {
    /** The instance handed to components that take a reporter. */
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    /** Usage that could not be read is reported like any handled failure. */
    public void report(dralalio.launcher.usage.stats.UnknownAppUseException error, String message) {
        // A null message reports the error alone instead of wrapping it.
        if (message == null) report(error);
        else report(error, message);
    }

    public static void report(Throwable error) {
        CommonUtils.reportError(error);
    }

    /** The same, with what was being done when it failed. */
    public static void report(Throwable error, String message) {
        // Wrapped so the report carries the message, with the original error as its cause.
        CommonUtils.reportError(new RuntimeException(message, error));
    }
}
