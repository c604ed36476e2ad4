package app.launcher;

/** The latest answer to a location request: a location, or a FailureResult2 for why none came. */
public final class LocationHolder {
    /**
     * volatile so a result written on one thread is seen by readers on another.
     */
    public volatile Object result;

    public void setError(FailureResult2 failure) {
        result = failure;
    }
}
