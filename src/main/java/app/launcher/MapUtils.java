package app.launcher;

/** Sizes for hash maps. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A capacity that holds expectedSize entries at the default load factor without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // E.g. 12 gives 17 (12 / 0.75 + 1); 2^30 and above give Integer.MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
