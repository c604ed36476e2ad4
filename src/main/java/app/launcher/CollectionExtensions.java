package app.launcher;

import java.util.Collection;
import java.util.List;

/** Collection helpers that return new collections instead of changing the one given. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /** A new list of the elements of items followed by element; items itself is left as it was. */
    public static List plus(Collection items, Object element) {
        // Same as CollectionOps.plus; both hand the work to CollectionUtils.plus.
        return CollectionUtils.plus(items, element);
    }
}
