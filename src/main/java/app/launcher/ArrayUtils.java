/*
 * Wraps an array as a fixed-size list that reads and writes through to it.
 */
package app.launcher;

import java.util.Arrays;
import java.util.List;

/** Views of arrays. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
