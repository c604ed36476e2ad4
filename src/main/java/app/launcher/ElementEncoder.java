package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** The element writes a byte array's serializer makes, handed on to kotlinx's structure encoder. */
public final class ElementEncoder {
    public final CompositeEncoder encoder;

    public ElementEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        // Descriptor and index go on unchanged; index is the element's position within the
        // descriptor.
        encoder.encodeByteElement(descriptor, index, value);
    }
}
