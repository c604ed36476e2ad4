package app.launcher;

/**
 * Where a renderer reads one track's samples from. A read returns -4 when it put a sample into
 * the buffer, -5 when it put a format into the holder and -3 when nothing was read.
 */
public interface SampleSource {
    int read(Buffer buffer, BufferInfo info, int flags);

    /** Skips up to the given count of samples and returns how many it skipped. */
    int readSamples(long samples);

    boolean isReady();

    void release();

    /** The renderer's read: the holder takes a format, the buffer a sample. */
    default int readData(ValueHolder holder, SampleBuffer buffer, int flags) {
        // The holder and sample buffer go straight to read as its buffer and info, so the same -5,
        // -4 and -3 results apply.
        return read(holder, buffer, flags);
    }
}
