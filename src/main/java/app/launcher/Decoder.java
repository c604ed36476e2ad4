package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** The element reads a double array's serializer makes, handed on to kotlinx's structure decoder. */
public final class Decoder {
    public final CompositeDecoder decoder;

    public Decoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * index is the element's position within descriptor, passed on as is.
     */
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeDoubleElement(descriptor, index);
    }
}
