package app.launcher;

import java.util.Collection;

/** Sizes for collections made from an iterable. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The iterable's size when it is a collection, otherwise fallback. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int fallback) {
        // Same rule as IterableSizes.sizeOrDefault; the fallback is returned without walking the
        // iterable.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}
