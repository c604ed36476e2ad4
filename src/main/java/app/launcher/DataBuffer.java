package app.launcher;

/** Bytes waiting to be sent, handed out front to back. */
public final class DataBuffer {
    private final byte[] bytes;
    /**
     * The number of bytes already taken; it stays between 0 and bytes.length.
     */
    private int position;

    public DataBuffer(byte[] bytes) {
        // The array is kept, not copied, so later writes to it by the caller show up in what take
        // returns.
        this.bytes = bytes;
    }

    public synchronized int size() {
        return bytes.length - position;
    }

    /** The next byteCount bytes; fewer are left than asked for is an error. */
    public synchronized byte[] take(int byteCount) {
        // For example, with 10 bytes of which 4 are taken, size is 6 and take(7) throws. A
        // negative count fails when the array is made.
        if (byteCount > size()) {
            throw new IllegalArgumentException(byteCount + " bytes asked, " + size() + " left");
        }
        byte[] taken = new byte[byteCount];
        System.arraycopy(bytes, position, taken, 0, byteCount);
        position += byteCount;
        return taken;
    }
}
