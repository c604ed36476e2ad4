package app.launcher;

/** Tells the user that something failed; retry, when given, is offered with the message. */
public interface ErrorSnackbar {
    void handle(Throwable error, Runnable retry);

    /** The name the purchase screens report through. */
    default void handleError(Throwable error, Runnable retry) {
        // Passes the retry on unchanged.
        handle(error, retry);
    }

    /** Tells of the failure with nothing to retry. */
    default void show(Throwable error) {
        // A null retry means nothing is offered to retry.
        handle(error, null);
    }
}
