package app.launcher;

import java.util.LinkedHashMap;

/**
 * Catalog rows that chain groups of packages: the running group's icon goes to its last package,
 * the next group's icon to that group's first package.
 */
public abstract class ColorMapFiller {

    /** Returns the new group's icon, which the caller puts for the rest of that group. */
    public static Integer addGroup(int icon, Integer previous, String previousKey, String key, LinkedHashMap map) {
        // previousKey is put before key, so with equal keys the new group's icon wins.
        map.put(previousKey, previous);
        // Boxed once, so the map and the caller hold the same Integer.
        Integer boxed = Integer.valueOf(icon);
        map.put(key, boxed);
        return boxed;
    }

    /** Like addGroup, where the new group has only the one package. */
    public static void putPair(int icon, Integer previous, String previousKey, String key, LinkedHashMap map) {
        map.put(previousKey, previous);
        map.put(key, Integer.valueOf(icon));
    }

    /** Reads a three-way setting: 1 is yes, 2 is no, anything else leaves the fallback. */
    public static boolean resolve(int setting, boolean fallback) {
        // For example, 0 or 3 returns fallback unchanged.
        if (setting == 1) return true;
        if (setting == 2) return false;
        return fallback;
    }

    /** The prefix followed by the number in decimal, as messages and numbered keys are built. */
    public static String concatValue(String prefix, int value) {
        // For example, ("row", 12) gives "row12" and ("row", -3) gives "row-3".
        return prefix + value;
    }
}
