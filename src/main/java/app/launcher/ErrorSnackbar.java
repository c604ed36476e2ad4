package app.launcher;

/** Tells the user that something failed; retry, when given, is offered with the message. */
public interface ErrorSnackbar {
    void handle(Throwable error, Runnable retry);
}
