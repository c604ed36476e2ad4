package app.launcher;

/** The state of a job that ended with a failure rather than a value. */
public final class ExceptionalState {
    public final Throwable cause;

    public ExceptionalState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        // The text names the failure state and its cause.
        return "CompletedExceptionally[" + cause + "]";
    }
}
