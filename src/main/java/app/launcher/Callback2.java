package app.launcher;

/** Is told the outcome of work it was handed to. */
public interface Callback2 {
    /** The work's result, or a FailureResult2 when it failed. */
    void onResult(Object result);

    /** The work ended without a result (it was cancelled). */
    void onComplete(Object result);
}
