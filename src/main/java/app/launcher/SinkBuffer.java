package app.launcher;

import java.util.Arrays;

/** Bytes waiting to be written: appended at the back, taken from the front. */
public final class SinkBuffer {
    /**
     * Held bytes are data[start, end). Room before start is reclaimed only when the array grows.
     */
    private byte[] data = new byte[0];
    private int start;
    private int end;

    /**
     * Grows only when the bytes don't fit after end; the copy also moves the held bytes to index
     * 0.
     */
    public SinkBuffer write(byte[] bytes) {
        if (end + bytes.length > data.length) {
            // The new length is the larger of held plus incoming and twice held. Example: start 2,
            // end 6, length 8, writing 5 gives max(9, 8) = 9, then start 0 and end 4.
            data = Arrays.copyOfRange(data, start, start + Math.max(end - start + bytes.length, 2 * (end - start)));
            end -= start;
            start = 0;
        }
        System.arraycopy(bytes, 0, data, end, bytes.length);
        end += bytes.length;
        return this;
    }

    public long size() {
        return end - start;
    }

    /** Drops byteCount bytes from the front; with fewer held, drops them all and throws. */
    public void skip(long byteCount) {
        if (byteCount > size()) {
            long held = size();
            start = end;
            throw new IllegalArgumentException("skip " + byteCount + " of " + held + " bytes");
        }
        // byteCount is at most size() here, so it fits in an int.
        start += (int) byteCount;
    }
}
