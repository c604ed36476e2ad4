package app.launcher;

import kotlinx.serialization.KSerializer;

/**
 * An array serializer whose elements are written and read under the names the double array's
 * serializer gives them; the writing and reading themselves are ArraySerializerBase's.
 */
public abstract class PrimitiveArraySerializer extends ArraySerializerBase {

    public PrimitiveArraySerializer(KSerializer element) {
        super(element);
    }

    public abstract int sizeOf(Object array);

    public abstract void readElement(Decoder decoder, int index, Object builder);

    public abstract void write(Encoder encoder, Object array, int size);

    @Override
    public final int collectionSize(Object array) {
        return sizeOf(array);
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        // The base class's element decoder is wrapped so that subclasses read through the Decoder
        // type.
        readElement(new Decoder(decoder.decoder), index, builder);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object array, int size) {
        // The same on writing: the encoder is wrapped and size is passed through unchanged.
        write(new Encoder(encoder.encoder), array, size);
    }
}
