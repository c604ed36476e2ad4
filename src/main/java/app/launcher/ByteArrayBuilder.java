package app.launcher;

import java.util.Arrays;
import java.util.function.Supplier;

/** A byte array being read: buffer grows as bytes are appended at position; get() trims it. */
public final class ByteArrayBuilder implements Supplier<Object> {
    public byte[] buffer = new byte[0];
    public int position;

    /** Grows the buffer to at least required bytes, doubling so appends stay amortised. */
    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            // Doubling an empty buffer still gives 0, so max takes required there: 0 grows to 5,
            // and a later need of 6 grows it to 10.
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    @Override
    public Object get() {
        return Arrays.copyOf(buffer, position);
    }
}
