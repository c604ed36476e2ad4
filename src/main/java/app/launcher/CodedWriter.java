package app.launcher;

import com.google.android.gms.internal.measurement.zzjn$zza;

/**
 * Protobuf wire-format output into a fixed array. With no array it only counts, which is how a
 * message's size is measured before its length prefix is written.
 */
public final class CodedWriter {
    private final byte[] buffer;
    public int position;
    /** The field-level writer over this output, handed to nested messages' schemas. */
    public final ViewParcelWriter nested = new ViewParcelWriter(this);

    public CodedWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    public void writeByte(byte b) throws zzjn$zza {
        if (buffer != null) {
            // Space is checked only when there is an array to write into.
            if (position >= buffer.length) {
                throw new zzjn$zza("out of space: position " + position + ", limit " + buffer.length);
            }
            buffer[position] = b;
        }
        // Counts even when nothing is stored, so position is always the number of bytes written so
        // far.
        position++;
    }

    public void writeTag(int field, int wireType) throws zzjn$zza {
        // Field 2 with wire type 2 gives tag 18, written as the single byte 0x12.
        writeVarint(((long) field << 3 | wireType) & 0xffffffffL);
    }

    public void writeLengthPrefix(int length) throws zzjn$zza {
        writeVarint(length & 0xffffffffL);
    }

    public void writeByteArray(byte[] bytes, int offset, int length) throws zzjn$zza {
        for (int i = 0; i < length; i++) {
            writeByte(bytes[offset + i]);
        }
    }

    /** A negative int32 is sign-extended to ten varint bytes, as protobuf readers expect. */
    public void writeInt32Field(int field, int value) throws zzjn$zza {
        writeTag(field, 0);
        writeVarint(value);
    }

    public void writeUInt32Field(int field, int value) throws zzjn$zza {
        writeTag(field, 0);
        // The mask keeps a negative int as its unsigned value: -1 becomes 4294967295, which takes
        // five bytes.
        writeVarint(value & 0xffffffffL);
    }

    public void writeUInt64Field(int field, long value) throws zzjn$zza {
        writeTag(field, 0);
        writeVarint(value);
    }

    /** A 64-bit field of wire type 1: eight bytes, least significant first. */
    public void writeVarLong64(int field, long value) throws zzjn$zza {
        writeTag(field, 1);
        for (int i = 0; i < 8; i++) {
            writeByte((byte) (value >>> (8 * i)));
        }
    }

    /** A 32-bit field of wire type 5: four bytes, least significant first. */
    public void writeVarInt32(int field, int value) throws zzjn$zza {
        writeTag(field, 5);
        for (int i = 0; i < 4; i++) {
            writeByte((byte) (value >>> (8 * i)));
        }
    }

    private void writeVarint(long value) throws zzjn$zza {
        // The shift is unsigned, so a negative value still ends, after ten bytes.
        while ((value & ~0x7fL) != 0) {
            // Seven bits per byte, low bits first, with the high bit set while more bytes follow;
            // 300 is written as 0xAC 0x02.
            writeByte((byte) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }
}
