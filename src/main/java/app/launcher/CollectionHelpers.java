package app.launcher;

import java.util.Arrays;
import java.util.List;

/** Lists made from arrays, and the error of an index counted past the int range. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A fixed-size list over the elements, in their order. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
