package app.launcher;

import java.util.Collection;

/** The size of an iterable where it knows one. */
public final class IterableSizes {
    private IterableSizes() {
    }

    /** A collection's size; a plain iterable, which can't tell without walking, gets the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // For example, an ArrayList of 3 gives 3, while a plain iterable gives defaultSize.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
