package app.launcher;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/** Changes lists in place. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Removes the elements the predicate accepts (removeMatching true) or the ones it rejects
     * (false); returns whether any went.
     */
    public static <T> boolean removeAllMatching(List<T> list, Predicate<? super T> predicate, boolean removeMatching) {
        boolean removed = false;
        for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
            // Comparing with removeMatching lets one loop serve both ways; removing through the
            // iterator keeps the walk valid, and a list without remove throws.
            if (predicate.test(it.next()) == removeMatching) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** Adds every element of elements to collection. */
    public static <T> boolean addAll(java.util.Collection<T> collection, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            // |= keeps true once any add changed the collection; a set that already holds an
            // element reports false for it.
            changed |= collection.add(element);
        }
        return changed;
    }
}
