package app.launcher;

/** The outcome of a billing step that did not complete; error is what stopped it, if known. */
public class FailureResult {
    public final Exception error;

    /**
     * For a failure whose cause is unknown; error stays null.
     */
    public FailureResult() {
        this(null);
    }

    public FailureResult(Exception error) {
        this.error = error;
    }
}
