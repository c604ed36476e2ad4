package app.launcher;

import java.util.Collection;

/** Size helpers for building lists from iterables. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The iterable's size when it is a collection, else the fallback. */
    public static int sizeFor(Iterable iterable, int fallback) {
        // Only a Collection's size is read; any other iterable is not walked and gets the fallback
        // instead.
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }

    /** The collection's size, or fallback for an iterable of unknown size; as sizeFor. */
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return sizeFor(iterable, fallback);
    }

    /** The same size or fallback, as the report sender sizes its record list. */
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return sizeFor(iterable, fallback);
    }
}
