package app.launcher;

/**
 * One selected track's samples as a period hands them out. readData returns -4 when it put a
 * sample (or the end flag, 4) into the buffer, -5 for a format put into the holder, -3 for nothing.
 */
public interface SampleStream {
    /**
     * A -4 with flag 4 in the buffer marks the stream's end.
     */
    int readData(ValueHolder holder, SampleBuffer buffer, int flags);

    boolean isReady();
}
