package app.launcher;

import java.util.Arrays;
import java.util.function.Supplier;

/** A double array being read: data grows as values are appended at position; get() trims it. */
public final class DoubleArrayBuilder implements Supplier<Object> {
    public double[] data = new double[0];
    public int position;

    /** Grows the data to at least required elements, doubling so appends stay amortised. */
    public void ensureCapacity(int required) {
        if (data.length < required) {
            // Example: length 4 with required 5 grows to 8; length 0 with required 3 grows to
            // exactly 3.
            data = Arrays.copyOf(data, Math.max(required, data.length * 2));
        }
    }

    @Override
    public Object get() {
        // Only the first position values are copied, so spare capacity never leaks out.
        return Arrays.copyOf(data, position);
    }
}
