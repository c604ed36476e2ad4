package app.launcher;

import java.util.Objects;

public abstract class KeyComparator {
    // Two nulls are equal; otherwise a.equals(b).
    public static boolean areEqual(Object a, Object b) {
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
}
