package app.launcher;

import java.nio.ByteBuffer;

/** One sample as it is read: its bytes, its time and its flags (4 = end of stream). */
public class SampleBuffer implements BufferInfo {
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set, so a flag of 0 is always true.
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    /** Empties the buffer for the next read. */
    public void clear() {
        flags = 0;
        timeUs = 0;
        if (data != null) {
            // ByteBuffer.clear resets position, limit and mark; the bytes themselves stay.
            data.clear();
        }
    }
}
