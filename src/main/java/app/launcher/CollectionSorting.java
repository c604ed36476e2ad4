/*
 * Copies the items into a new ArrayList and sorts that copy, so the source is never reordered.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Sorted copies of collections. */
public final class CollectionSorting {
    private CollectionSorting() {
    }

    public static <T> List<T> sortedWith(Iterable<T> items, Comparator<? super T> comparator) {
        List<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        // List.sort is stable: equal items keep their iteration order.
        copy.sort(comparator);
        return copy;
    }
}
