package app.launcher;

import java.util.LinkedHashMap;

/** Puts two package icons in one call. */
public abstract class PackageIconPairs {

    /** icon goes under key, then icon2 under key2. */
    public static void putTwoEntries(int icon, LinkedHashMap map, String key, int icon2, String key2) {
        map.put(key, Integer.valueOf(icon));
        map.put(key2, Integer.valueOf(icon2));
    }
}
