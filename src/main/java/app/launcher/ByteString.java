/*
 * Wraps a slice of a byte array, given by offset and size, without copying it; copyFromUtf8 makes
 * one that spans a string's whole UTF-8 encoding.
 */
package app.launcher;

import java.nio.charset.StandardCharsets;

/** A window of bytes in array, written as one protobuf length-delimited field. */
public final class ByteString {
    /**
     * Readers must go by offset and size, not by the array's length.
     */
    public final byte[] array;
    private final int offset;
    private final int size;

    public ByteString(byte[] array, int offset, int size) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    public static ByteString copyFromUtf8(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new ByteString(bytes, 0, bytes.length);
    }

    public int getOffset() {
        return offset;
    }

    public int size() {
        return size;
    }
}
