/*
 * Base for serializers that decode a collection into a mutable builder and then convert it to the
 * result; subclasses supply the builder operations and per-element reads.
 */
package app.launcher;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return readAll(decoder);
    }

    public abstract void readElement(CompositeDecoder compositeDecoder, int index, Object builder);

    public abstract int getSize(Object builder);
    public abstract int sizeOf(Object builder);
    public abstract Iterator iteratorOf(Object builder);
    public abstract Object newBuilder();
    public abstract Object toResult(Object builder);
    public abstract Object toBuilder(Object builder);

    public final Object readAll(Decoder decoder) {
        Object obj = newBuilder();
        int size = getSize(obj);
        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = compositeDecoder.decodeElementIndex(getDescriptor());
            // -1 ends the element stream; each other index is offset by the builder's starting
            // size, so with 2 entries already present index 0 is read into position 2.
            if (index != -1) {
                readElement(compositeDecoder, size + index, obj);
            } else {
                // The structure is closed before the builder is turned into the result.
                compositeDecoder.endStructure(getDescriptor());
                return toResult(obj);
            }
        }
    }
}
