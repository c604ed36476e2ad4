package app.launcher;

/** Sizes for hash maps filled from a known number of entries. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** The key's value; a key the map lacks throws NoSuchElementException. */
    public static Object getOrThrow(java.util.Map map, Object key) {
        Object value = map.get(key);
        // A key mapped to null returns null; only a key that is absent throws.
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** The capacity at which expected entries fit under the default load factor without a rehash. */
    public static int mapCapacity(int expected) {
        if (expected < 0) {
            return expected;
        }
        // Below 3, one spare slot is enough.
        if (expected < 3) {
            return expected + 1;
        }
        if (expected < (1 << 30)) {
            // 12 expected entries give 12 / 0.75 + 1 = 17.
            return (int) (expected / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
