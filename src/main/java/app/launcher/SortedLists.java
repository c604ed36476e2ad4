package app.launcher;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Searches lists kept sorted. */
public final class SortedLists {
    private SortedLists() {
    }

    /** The item's index, or -(insertion point + 1) when it is not there. */
    @SuppressWarnings("unchecked")
    public static int binarySearch(List list, Object item, Comparator comparator) {
        // The list must be sorted by comparator, or the index is undefined. Example: in 1, 3, 5,
        // searching 4 gives -3.
        return Collections.binarySearch(list, item, comparator);
    }
}
