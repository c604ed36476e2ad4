package app.launcher;

/** Is told the outcome of work it was handed to. */
public interface Callback2 {
    /** The work's value, or a FailureResult2 for its failure. */
    void onResult(Object result);

    /** The work was cancelled; cause is why, or null. */
    void onCancelled(Throwable cause);

    /** Hands on an outcome as it arrives: a value, or a FailureResult2 for a failure. */
    default void deliver(Object result) {
        onResult(result);
    }
}
