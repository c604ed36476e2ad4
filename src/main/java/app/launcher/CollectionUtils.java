package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Copies of collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The elements in their order, as a new list. */
    public static ArrayList arrayListOf(Object[] elements) {
        ArrayList list = new ArrayList(elements.length);
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** The first count elements (all when there are fewer), as a new list. */
    /** A new list of the collection's elements and then element; the collection is left as it is. */
    public static List plus(Collection collection, Object element) {
        return CollectionExtensions.plus(collection, element);
    }

    public static List takeFirst(List list, int count) {
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }

    /** The elements as a set in their order, each once. */
    public static Set toSet(Collection collection) {
        return new LinkedHashSet<>(collection);
    }

    /** The first element; an empty list has none. */
    /** The first element; null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The first list's elements, then the second's, as a new list. */
    public static List concat(List first, List second) {
        ArrayList result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
