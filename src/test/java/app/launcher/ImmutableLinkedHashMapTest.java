/*
 * Checks ImmutableLinkedHashMap, a map that keeps insertion order and accepts writes while its
 * public mutable flag is set. Once the flag is cleared, it refuses put, putAll, remove and clear
 * with UnsupportedOperationException. EMPTY and maps built by copying start with the flag cleared.
 * Byte array values take part in equals and hashCode by content, while other values use their own
 * equals.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ImmutableLinkedHashMapTest {
    /**
     * Every call must throw. The AssertionError from fail is not a RuntimeException, so it escapes
     * the catch and fails the test.
     */
    private static void assertAllThrow(Class<? extends RuntimeException> type, Runnable... calls) {
        for (Runnable call : calls) {
            try {
                call.run();
                fail("expected " + type.getSimpleName());
            } catch (RuntimeException e) {
                // When the type is wrong, the exception's text becomes the failure message.
                assertTrue(e.toString(), type.isInstance(e));
            }
        }
    }

    private static void assertFrozen(ImmutableLinkedHashMap map) {
        assertAllThrow(UnsupportedOperationException.class, () -> map.put("k", "v"),
                () -> map.putAll(Collections.singletonMap("k", "v")), () -> map.remove("a"), map::clear);
    }

    @Test
    public void newMapIsMutableUntilFrozen() {
        ImmutableLinkedHashMap map = new ImmutableLinkedHashMap();
        map.put("a", "1");
        map.put("b", "2");
        assertEquals("[a, b]", map.keySet().toString());
        // Clearing the flag freezes the map in place, and the entries it already holds stay.
        map.mutable = false;
        assertFrozen(map);
        // Reads still work after freezing.
        assertEquals(2, map.size());
    }

    @Test
    public void emptyAndCopiesStartFrozen() {
        // The shared EMPTY instance refuses writes like any frozen map.
        assertFrozen(ImmutableLinkedHashMap.EMPTY);
        ImmutableLinkedHashMap copy = new ImmutableLinkedHashMap(Collections.singletonMap("a", "1"));
        assertEquals("1", copy.get("a"));
        assertFrozen(copy);
    }

    @Test
    public void nullKeysAndValuesAreRejectedBeforeStoring() {
        ImmutableLinkedHashMap map = new ImmutableLinkedHashMap();
        Map<String, String> withNull = new HashMap<>();
        withNull.put("a", "1");
        withNull.put("b", null);
        // Nulls are checked before anything is stored, so the null inside putAll also keeps the
        // valid "a" entry out.
        assertAllThrow(NullPointerException.class, () -> map.put(null, "v"), () -> map.put("k", null),
                () -> map.putAll(withNull));
        assertTrue(map.isEmpty());
    }

    @Test
    public void byteArrayValuesCompareAndHashByContent() {
        ImmutableLinkedHashMap a = new ImmutableLinkedHashMap();
        a.put("k", new byte[] {1, 2});
        ImmutableLinkedHashMap b = new ImmutableLinkedHashMap();
        b.put("k", new byte[] {1, 2});
        assertEquals(a, b);
        // Two distinct arrays with the same bytes give equal maps and equal hashes.
        assertEquals(a.hashCode(), b.hashCode());
        b.put("k", new byte[] {1, 3});
        assertNotEquals(a, b);
        // Other values use their own equals, against any Map.
        ImmutableLinkedHashMap c = new ImmutableLinkedHashMap();
        c.put("k", "v");
        assertEquals(c, Collections.singletonMap("k", "v"));
        assertNotEquals(c, Collections.singletonMap("k", "w"));
        // The same value under another key is still unequal.
        assertNotEquals(c, Collections.singletonMap("j", "v"));
    }

    @Test
    public void arrayAwareHashIsSeededAndNeverZero() {
        assertEquals(1955, ImmutableLinkedHashMap.arrayAwareHash(new byte[] {1, 2}));
        // All-zero arrays of different lengths must still hash differently.
        assertNotEquals(ImmutableLinkedHashMap.arrayAwareHash(new byte[1]),
                ImmutableLinkedHashMap.arrayAwareHash(new byte[2]));
        // 1 * 31 - 31 is 0, which is remapped to 1.
        assertEquals(1, ImmutableLinkedHashMap.arrayAwareHash(new byte[] {-31}));
    }
}
