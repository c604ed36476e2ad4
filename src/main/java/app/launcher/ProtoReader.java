package app.launcher;

import java.io.IOException;

/** Reads protobuf wire-format fields from an array, one tag and value at a time. */
public final class ProtoReader {
    private final byte[] data;
    private int position;

    public ProtoReader(byte[] data) {
        this.data = data;
    }

    public boolean isAtEnd() {
        return position >= data.length;
    }

    /** The next field's tag: its number shifted left by three, or'ed with its wire type. */
    public int readTag() throws IOException {
        // Narrowed to int, as tags fit in 32 bits. For example, field 2 with wire type 2 is 2 * 8
        // + 2 = 18.
        return (int) readVarint64();
    }

    public long readVarint64() throws IOException {
        long value = 0;
        // At most ten bytes, at shifts 0 to 63; a tenth byte that still has its high bit set is
        // malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            // For example, bytes 0xAC 0x02 give 0x2C + (2 << 7) = 300.
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("malformed varint");
    }

    /** A length-delimited field's contents. */
    public byte[] readBytes() throws IOException {
        int length = (int) readVarint64();
        // Written as data.length - position so the comparison cannot overflow; negative lengths
        // from the cast are rejected too.
        if (length < 0 || length > data.length - position) {
            throw new IOException("truncated message");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(data, position, bytes, 0, length);
        position += length;
        return bytes;
    }

    /** Passes over a field this reader's message does not know, by its wire type. */
    public void skipField(int wireType) throws IOException {
        // Group wire types 3 and 4, and any unknown type, throw.
        switch (wireType) {
            case 0:
                readVarint64();
                return;
            case 1:
                skip(8);
                return;
            case 2:
                readBytes();
                return;
            case 5:
                skip(4);
                return;
            default:
                throw new IOException("unsupported wire type " + wireType);
        }
    }

    private void skip(int count) throws IOException {
        // Compared against the bytes left, so the check cannot overflow.
        if (count > data.length - position) {
            throw new IOException("truncated message");
        }
        position += count;
    }

    private byte readByte() throws IOException {
        if (position >= data.length) {
            throw new IOException("truncated message");
        }
        return data[position++];
    }
}
