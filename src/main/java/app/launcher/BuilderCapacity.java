package app.launcher;

/** Room-making for byte array builders before an append. */
public final class BuilderCapacity {
    private BuilderCapacity() {
    }

    public static void ensureRoomForOne(ByteArrayBuilder builder) {
        // Room for one more byte at position, ready for a single append.
        builder.ensureCapacity(builder.position + 1);
    }
}
