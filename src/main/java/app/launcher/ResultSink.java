package app.launcher;

/** Receives the result of a billing call. */
public interface ResultSink {
    /**
     * Every billing call's result arrives here as one FailureResult.
     */
    void deliver(FailureResult result);
}
