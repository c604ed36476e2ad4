package app.launcher;

/** Bytes that cannot change: a copy of the array given. */
public final class ImmutableBytes {
    private final byte[] data;

    public ImmutableBytes(byte[] data) {
        // Cloned so later writes to the caller's array do not reach it. A null array throws here.
        this.data = data.clone();
    }
}
