package app.launcher;

import java.util.LinkedHashMap;

/** Puts two catalog entries in one call, in the order the catalog's rows are written. */
public abstract class MapPairs {

    /** value goes under key, then value2 under key2; a key put again keeps its first position. */
    public static void putPair(int value, LinkedHashMap map, String key, int value2, String key2) {
        // If key2 equals key, value2 replaces value under that one key.
        map.put(key, Integer.valueOf(value));
        map.put(key2, Integer.valueOf(value2));
    }

    /**
     * The shared boxed value goes under the first key and value under the second; the catalog
     * passes a named colour (black, white, ...) as shared and the second app's own colour as value.
     */
    public static void putPairBoxed(int value, Integer shared, String key, String key2, LinkedHashMap map) {
        // shared is stored as the very object passed, so every key given it holds one instance.
        map.put(key, shared);
        map.put(key2, Integer.valueOf(value));
    }
}
