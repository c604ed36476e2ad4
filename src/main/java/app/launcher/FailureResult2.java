package app.launcher;

/**
 * The outcome of a call that failed, handed on in place of its value.
 */
public final class FailureResult2 {
    public final Throwable failure;

    public FailureResult2(Throwable failure) {
        this.failure = failure;
    }

    @Override
    public String toString() {
        // Shows the throwable's own text, such as Failure(java.io.IOException: closed).
        return "Failure(" + failure + ")";
    }
}
