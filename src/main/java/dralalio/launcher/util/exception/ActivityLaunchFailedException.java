package dralalio.launcher.util.exception;

/** An activity the launcher asked for could not be started. */
public final class ActivityLaunchFailedException extends RuntimeException {
    public ActivityLaunchFailedException(Throwable cause) {
        // Unchecked, so callers need not declare it; the cause keeps the original failure.
        super(cause);
    }
}
