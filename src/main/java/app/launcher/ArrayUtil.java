/*
 * Lists an array through its clone, so later writes to the array stay unseen.
 */
package app.launcher;

import java.util.Arrays;
import java.util.List;

/** Arrays as lists. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List toList(Object[] items) {
        return Arrays.asList(items.clone());
    }
}
