package app.launcher;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Collection helpers the launcher's callbacks share. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The only element; a collection without exactly one throws. */
    public static Object single(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object single = iterator.next();
        // Only a second element is looked for, so an endless iterable still returns here.
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }

    /** A fixed-size list over the elements, in their order. */
    public static List listOf(Object[] elements) {
        // Backed by the array: writes to the array show in the list, and add or remove throws.
        return Arrays.asList(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
