package app.launcher;

import java.util.LinkedHashMap;

/** Puts two catalog entries in one call: a shared boxed value and an app's own value. */
public abstract class MapEntries {

    /** shared goes under key, then value under key2, in that order. */
    public static void putPairBoxed(int value, Integer shared, String key, String key2, LinkedHashMap map) {
        // A key already present keeps its place in the map's order and takes the new value.
        map.put(key, shared);
        map.put(key2, Integer.valueOf(value));
    }
}
