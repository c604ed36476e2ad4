package app.launcher;

/** A span of time to read recent items over, from start up to end, in milliseconds. */
public final class PendingStep {
    /**
     * Both bounds are in milliseconds.
     */
    public final long start;
    public final long end;

    public PendingStep(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
