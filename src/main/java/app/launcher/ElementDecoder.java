package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** The element reads a byte array's serializer makes, handed on to kotlinx's structure decoder. */
public final class ElementDecoder {
    public final CompositeDecoder decoder;

    public ElementDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        // Descriptor and index go on unchanged; index is the element's position within the
        // descriptor.
        return decoder.decodeByteElement(descriptor, index);
    }
}
