/*
 * Subclasses supply the array-specific steps. serialize opens a collection of the array's size and
 * lets writeContent emit the elements; deserialize fills a builder made from an empty array, in
 * one pass of the announced size or by indices the decoder hands out, then returns the builder's
 * finished array.
 */
package app.launcher;

import java.util.function.Supplier;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * A kotlinx.serialization serializer of a primitive array, written as a list of its elements and
 * read back element by element into a growable builder (a Supplier of the finished array).
 */
public abstract class ArraySerializerBase implements KSerializer<Object> {
    public final SerialDescriptor descriptor;

    public ArraySerializerBase(KSerializer element) {
        SerialDescriptor elementDescriptor = element.getDescriptor();
        // kotlin.Byte -> kotlin.ByteArray, as kotlinx names its own primitive arrays.
        this.descriptor = SerialDescriptorsKt.SerialDescriptor(elementDescriptor.getSerialName() + "Array",
                SerialDescriptorsKt.listSerialDescriptor(elementDescriptor));
    }

    public abstract Object empty();

    public abstract int collectionSize(Object array);

    /**
     * The builder returned must be a Supplier, as deserialize casts it to one to get the result.
     */
    public abstract Object toBuilder(Object array);

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract void writeContent(ElementEncoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        int size = collectionSize(value);
        // The size is told to the encoder before any element is written.
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeContent(new ElementEncoder(composite), value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Object builder = toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        ElementDecoder elements = new ElementDecoder(composite);
        // A decoder that reads in order announces the count up front, so elements are read by
        // position without asking for indices.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int i = 0; i < size; i++) {
                readElement(elements, i, builder);
            }
        } else {
            // Otherwise each element's index comes from the decoder until it reports DECODE_DONE;
            // with no elements the loop never runs and the empty array is returned.
            for (int i = composite.decodeElementIndex(descriptor); i != CompositeDecoder.DECODE_DONE;
                    i = composite.decodeElementIndex(descriptor)) {
                readElement(elements, i, builder);
            }
        }
        composite.endStructure(descriptor);
        return ((Supplier<?>) builder).get();
    }
}
