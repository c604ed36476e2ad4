/*
 * Checks that the byte and double array serializers round-trip through kotlinx JSON. It covers an
 * empty byte array and the exact text written for doubles.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;

import org.junit.Test;

public class ArraySerializersTest {
    @Test
    public void byteArrayRoundTripsThroughJson() {
        byte[] bytes = new byte[25];
        for (int i = 0; i < bytes.length; i++) {
            // i*11-128 runs from -128 to 136. The cast wraps values above 127 into negatives, so
            // values span the signed range.
            bytes[i] = (byte) (i * 11 - 128);
        }
        String json = Json.Default.encodeToString(ByteArraySerializer.instance, bytes);
        assertEquals('[', json.charAt(0));
        // 25 elements outgrow the builder's first 10 slots.
        assertArrayEquals(bytes, (byte[]) Json.Default.decodeFromString(ByteArraySerializer.instance, json));
        // An empty JSON array decodes to a zero-length array.
        assertArrayEquals(new byte[0], (byte[]) Json.Default.decodeFromString(ByteArraySerializer.instance, "[]"));
    }

    @Test
    public void doubleArrayRoundTripsThroughJson() {
        double[] values = {1.5, -0.25, 1e300, 0.0, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        String json = Json.Default.encodeToString(DoubleArraySerializer.instance, values);
        // Doubles are written in Java's Double.toString form, so 3 becomes 3.0 and 1e300 becomes
        // 1.0E300.
        assertEquals("[1.5,-0.25,1.0E300,0.0,3.0,4.0,5.0,6.0,7.0,8.0,9.0,10.0,11.0]", json);
        assertArrayEquals(values, (double[]) Json.Default.decodeFromString(DoubleArraySerializer.instance, json), 0);
    }
}
