package app.launcher;

/** Room-making for double array builders before an append. */
public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    public static void ensureRoom(DoubleArrayBuilder builder) {
        // Room for exactly one more element at position.
        builder.ensureCapacity(builder.position + 1);
    }
}
