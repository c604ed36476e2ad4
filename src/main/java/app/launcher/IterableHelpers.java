package app.launcher;

import java.util.Collection;

/** Adds what an iterable holds to a collection. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** True when the collection changed. */
    public static boolean addAll(Collection target, Iterable elements) {
        // A collection is added in one call; any other iterable is walked one element at a time.
        if (elements instanceof Collection) {
            return target.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            // add returns false for a refused element, such as a duplicate in a set.
            if (target.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
