/*
 * Serializes byte arrays one element at a time. empty supplies a zero-length array, and toBuilder
 * wraps an existing array in a growable builder whose write position starts after the current
 * bytes. readElement appends each decoded byte at that position, and writeContent encodes the
 * first i bytes, each with its own index.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends ArraySerializerBase {
    public static final ByteArraySerializer instance = new ByteArraySerializer(ByteElementSerializer.INSTANCE);

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        byte[] bArr = (byte[]) obj;
        return bArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        ByteArrayBuilder builder = new ByteArrayBuilder();
        // The builder takes over the given array itself, and position = length makes decoded bytes
        // land after the existing ones; e.g. a 4-byte array gets its next byte at index 4.
        builder.buffer = bArr;
        builder.position = bArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        byte decodeByteElement = decoder.decodeByteElement(this.descriptor, i);
        // Room must be ensured before the buffer and position are read, because growing may
        // replace builder.buffer.
        BuilderCapacity.ensureRoomForOne(builder);
        byte[] bArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        bArr[i2] = decodeByteElement;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        // Only the first i bytes are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeByteElement(this.descriptor, i2, bArr[i2]);
        }
    }

    public ByteArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
