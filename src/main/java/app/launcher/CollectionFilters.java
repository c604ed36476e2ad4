package app.launcher;

import java.util.Iterator;

/** Filters that change a collection in place rather than copying it. */
public final class CollectionFilters {
    private CollectionFilters() {
    }

    /**
     * Removes each element for which predicate returns removeWhen (a Boolean), keeping the rest in
     * order. Returns whether anything was removed.
     */
    public static boolean filterInPlace(Iterable<?> items, ActionFunction predicate, boolean removeWhen) {
        boolean removed = false;
        for (Iterator<?> it = items.iterator(); it.hasNext(); ) {
            // A null result from the predicate throws NullPointerException on unboxing.
            if ((Boolean) predicate.invoke(it.next()) == removeWhen) {
                // Removing through the iterator avoids ConcurrentModificationException; items must
                // support remove.
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
