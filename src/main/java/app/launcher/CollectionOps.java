package app.launcher;

import java.util.Collection;
import java.util.List;

/** New collections made from others. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** A new list of the collection's elements and then the element; the collection is kept. */
    public static List plus(Collection collection, Object element) {
        // The new list is sized for one more element, so it never grows while filling.
        return CollectionUtils.plus(collection, element);
    }
}
