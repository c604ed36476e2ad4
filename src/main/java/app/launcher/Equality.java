package app.launcher;

import java.util.Objects;

public abstract class Equality {
    // Two nulls are equal; otherwise a.equals(b).
    public static boolean areEqual(Object a, Object b) {
        // Null-safe: a null a with a non-null b gives false.
        return Objects.equals(a, b);
    }
}
