package app.launcher;

import java.util.Objects;

/**
 * Null-safe equality and bounds checks, shared under several names.
 */
public abstract class KeyComparator {
    // Two nulls are equal; otherwise a.equals(b).
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The same test under the name descriptor kinds are compared by. */
    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // The same test under the name ColorPaletteBinder calls.
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // The same test under the name sheet lists match their rows' keys by.
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The name the failure states compare their exceptions by. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** -1, 0 or 1 as a is below, equal to or above b (chars compare by code). */
    public static int compare(int a, int b) {
        // Integer.compare avoids the overflow of a - b: compare(Integer.MIN_VALUE, 1) is -1, where
        // a - b would be positive.
        return Integer.compare(a, b);
    }

    /** The same order under the name version keys compare their parts by. */
    public static int compareInts(int a, int b) {
        return compare(a, b);
    }

    /** Fails unless 0 <= index < size: an element must exist at index. */
    public static void checkElementIndex(int index, int size) {
        // For example, size 3 accepts 0, 1 and 2, while 3 and -1 fail.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(AnimationHelper.formatIndexError("index", index, size));
        }
    }

    /** Fails unless 0 <= start <= end <= size: a range of positions between elements. */
    public static void checkPositionIndexes(int start, int end, int size) {
        // start may equal size, which gives an empty range at the end.
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(AnimationHelper.formatIndexError("start index", start, size));
        }
        // For example, size 5 accepts (2, 5) and (5, 5), while (3, 2) and (0, 6) fail.
        if (end < start || end > size) {
            throw new IndexOutOfBoundsException("end index (" + end + ") must not be less than start index (" + start + ") or greater than size (" + size + ")");
        }
    }
}
