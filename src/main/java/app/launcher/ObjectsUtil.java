package app.launcher;

import java.util.Objects;

// Null-safe comparisons shared by the value classes' equals methods.
public abstract class ObjectsUtil {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
