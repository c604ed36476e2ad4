package app.launcher;

/** The times of indexed samples. */
public interface TimestampSource {
    /**
     * index is a long, so counts beyond the int range are accepted.
     */
    long getTimeUs(long index);

    long getSampleTimeUs(long index);
}
