/*
 * Encodes a double[] by writing each element through the shared primitive-array base. Decoding
 * appends each element into a growable DoubleArrayBuilder. A single shared instance wraps the
 * built-in double element serializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer instance = new DoubleArraySerializer(BuiltinSerializers.DOUBLE);

    public DoubleArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final void write(Encoder encoder, Object obj, int size) {
        double[] values = (double[]) obj;
        // Only the first size entries are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            double d = values[index];
            encoder.encodeDoubleElement(this.descriptor, index, d);
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] values = (double[]) obj;
        DoubleArrayBuilder doubleArrayBuilder = new DoubleArrayBuilder();
        // The builder takes this array as its storage and starts its position at the array's
        // length, so decoded values are appended after the existing ones.
        doubleArrayBuilder.data = values;
        doubleArrayBuilder.position = values.length;
        doubleArrayBuilder.ensureCapacity(10);
        return doubleArrayBuilder;
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((double[]) obj).length;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void readElement(Decoder decoder, int index, Object obj) {
        DoubleArrayBuilder doubleArrayBuilder = (DoubleArrayBuilder) obj;
        double value = decoder.decodeDoubleElement(this.descriptor, index);
        // Room is ensured before the write, so position never runs past the end of data.
        ArrayBuilders.ensureRoom(doubleArrayBuilder);
        doubleArrayBuilder.data[doubleArrayBuilder.position++] = value;
    }
}
