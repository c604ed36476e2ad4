package app.launcher;

/** Takes the one outcome of a call: its result or its exception. */
public interface Deferred {
    void setResult(Object result);

    /**
     * Takes the failure in place of a result.
     */
    void setException(Exception exception);
}
