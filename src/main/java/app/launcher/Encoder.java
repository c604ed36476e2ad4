package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** The element writes a double array's serializer makes, handed on to kotlinx's structure encoder. */
public final class Encoder {
    public final CompositeEncoder encoder;

    public Encoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        // Descriptor and index go on unchanged; index is the element's position within the
        // descriptor.
        encoder.encodeDoubleElement(descriptor, index, value);
    }
}
