/*
 * Drives the CollectionSerializer base through a subclass for int lists whose new builder already
 * holds 9. Decoding with Json calls newBuilder, then readElement for each element, then toResult.
 * The results show decoded elements land after the prefilled content, and an empty array still
 * closes cleanly. Encoding is not supported by the subclass.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class CollectionSerializerTest {
    /** Decodes a JSON int list into a builder that already holds one element. */
    static final class PrefilledIntList extends CollectionSerializer {
        /**
         * Used only for its descriptor, so the decoder reads the input as a list of ints.
         */
        final KSerializer<List<Integer>> list =
                BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));

        @Override public SerialDescriptor getDescriptor() { return list.getDescriptor(); }
        @Override public void serialize(Encoder encoder, Object value) { throw new UnsupportedOperationException(); }

        @SuppressWarnings("unchecked")
        @Override
        public void readElement(CompositeDecoder decoder, int index, Object builder) {
            // Inserting at the given index shows where the element was meant to go.
            ((List<Integer>) builder).add(index, decoder.decodeIntElement(getDescriptor(), index));
        }

        @Override public int getSize(Object builder) { return ((List<?>) builder).size(); }
        /**
         * sizeOf and getSize give the same count.
         */
        @Override public int sizeOf(Object builder) { return getSize(builder); }
        @Override public Iterator iteratorOf(Object builder) { return ((List<?>) builder).iterator(); }
        /**
         * The ArrayList wrapper makes the builder growable; a list from Arrays.asList alone is
         * fixed-size and rejects add.
         */
        @Override public Object newBuilder() { return new ArrayList<>(Arrays.asList(9)); }
        @Override public Object toResult(Object builder) { return builder; }
        @Override public Object toBuilder(Object builder) { return builder; }
    }

    @Test
    public void appendsDecodedElementsAfterExistingContent() {
        // add(index) can only give [9, 1, 2, 3] if readElement receives indexes 1, 2, 3: decoding
        // starts at the builder's prefilled size. Starting at 0 would give [1, 2, 3, 9].
        assertEquals(Arrays.asList(9, 1, 2, 3), Json.Default.decodeFromString(new PrefilledIntList(), "[1,2,3]"));
    }

    @Test
    public void emptyInputClosesTheStructure() {
        // Json rejects the unread ']' if endStructure is skipped.
        assertEquals(Arrays.asList(9), Json.Default.decodeFromString(new PrefilledIntList(), "[]"));
    }
}
