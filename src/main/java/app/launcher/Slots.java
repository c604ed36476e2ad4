package app.launcher;

/** Slots of a ring buffer whose length is a power of two, addressed by an ever-growing index. */
public final class Slots {
    /** A slot whose entry was withdrawn. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "EMPTY";
        }
    };

    private Slots() {
    }

    public static Object get(Object[] buffer, long index) {
        // The mask works only for power-of-two lengths: with length 8, index 13 gives 13 & 7 = 5.
        // The slot is never negative.
        return buffer[(int) (index & buffer.length - 1)];
    }

    public static void set(Object[] buffer, long index, Object value) {
        // Writes the slot that get reads, so index and index + length share it.
        buffer[(int) (index & buffer.length - 1)] = value;
    }
}
