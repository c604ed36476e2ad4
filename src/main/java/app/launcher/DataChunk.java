/*
 * Immutable chunk of bytes with its position and a flag for the final chunk.
 */
package app.launcher;

public final class DataChunk {
    public final int index;
    public final byte[] payload;
    public final boolean isLast;
    public DataChunk(int index, boolean isLast, byte[] payload) {
        this.index = index;
        this.payload = payload;
        this.isLast = isLast;
    }
}
