package app.launcher;

import java.util.LinkedHashMap;

/**
 * Icon rows that close one group of packages and open the next: the last package of the running
 * group gets that group's icon, the first package of the new group gets the new icon.
 */
public abstract class IconMapUtil {

    /** Returns the new icon so the caller can hand it to the rest of its group. */
    public static Integer putIcon(int icon, Integer previous, String previousKey, String key, LinkedHashMap map) {
        // The previous group's icon goes in first, so in iteration order its last package comes
        // before the new group's first one.
        map.put(previousKey, previous);
        // The Integer put under key is the one returned, so the caller hands one boxed value to
        // the rest of the group.
        Integer boxed = Integer.valueOf(icon);
        map.put(key, boxed);
        return boxed;
    }

    /** Same as putIcon, for a new group that has no further packages. */
    public static Integer putIcons(int icon, Integer previous, String previousKey, String key, LinkedHashMap map) {
        return putIcon(icon, previous, previousKey, key, map);
    }
}
