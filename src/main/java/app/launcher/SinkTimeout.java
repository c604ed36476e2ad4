package app.launcher;

/** How long a sink's write may block; NONE never times out. */
public final class SinkTimeout {
    /**
     * One shared instance; any SinkTimeout of 0 means the same.
     */
    public static final SinkTimeout NONE = new SinkTimeout(0);

    /** 0 for no limit. */
    public final long timeoutNanos;

    public SinkTimeout(long timeoutNanos) {
        this.timeoutNanos = timeoutNanos;
    }
}
