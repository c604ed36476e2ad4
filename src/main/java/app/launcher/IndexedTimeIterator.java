package app.launcher;

/** Steps through indexed samples and tells the times of the current one. */
public interface IndexedTimeIterator {
    boolean next();

    /**
     * Times are in microseconds.
     */
    long getCurrentTimeUs();

    long getCurrentSampleTimeUs();
}
