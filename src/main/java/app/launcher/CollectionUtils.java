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

    /** A copy of the list that cannot be changed, so later changes of the list do not show in it. */
    public static List immutableCopy(List list) {
        return java.util.Collections.unmodifiableList(new ArrayList(list));
    }

    /** The elements in their order, as a new list. */
    public static ArrayList arrayListOf(Object[] elements) {
        ArrayList list = new ArrayList(elements.length);
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** A new list of the collection's elements and then element; the collection is left as it is. */
    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** The first count elements (all when there are fewer), as a new list. */
    public static List takeFirst(List list, int count) {
        // subList is only a view, so it is copied to keep the result apart from the list. A
        // negative count throws.
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }

    /** The elements as a set in their order, each once. */
    public static Set toSet(Collection collection) {
        // LinkedHashSet keeps each element where it first occurs and drops later repeats.
        return new LinkedHashSet<>(collection);
    }

    /** The first element; null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first element; an empty list has none. */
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

    /**
     * The elements' texts joined by the separator between prefix and postfix (null for none);
     * transform gives each element's text. At most limit elements are joined, and "…" stands for
     * the rest.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      ActionFunction transform, int limit) {
        StringBuilder out = new StringBuilder();
        if (prefix != null) {
            out.append(prefix);
        }
        int count = 0;
        for (Object item : items) {
            if (count > 0) {
                // The separator also goes before the "…": with limit 2 and ", ", [a, b, c] gives
                // "a, b, …".
                out.append(separator);
            }
            // A negative limit never equals count, so every element is joined.
            if (count == limit) {
                out.append('\u2026');
                break;
            }
            // StringBuilder.append writes a null as "null".
            out.append(transform != null ? transform.invoke(item) : item);
            count++;
        }
        if (postfix != null) {
            out.append(postfix);
        }
        return out.toString();
    }

    /**
     * All the elements' texts joined by the separator, as joinToString with no limit; defaults is
     * Kotlin's mask of the arguments left at their defaults.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              ActionFunction transform, int defaults) {
        // The mask is not applied here, so a null prefix or postfix adds nothing and the separator
        // is used as given.
        return joinToString(items, separator, prefix, postfix, transform, -1);
    }

    /** A list of its own holding the elements. */
    public static List copyOf(Collection collection) {
        return new ArrayList(collection);
    }

    /** The list's only element; null when it has none or more than one. */
    public static Object singleOrNull(List list) {
        // Also null when the only element is itself null.
        return list.size() == 1 ? list.get(0) : null;
    }

    /** The elements without repeats, in their first order. */
    public static Set setOf(Object[] elements) {
        // A repeated element keeps the place of its first occurrence.
        Set set = new LinkedHashSet(elements.length);
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }

    /** The list's last element; an empty list throws. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** A hash collection's initial capacity that holds expectedSize elements without growing. */
    public static int mapCapacity(int expectedSize) {
        return CollectionUtil.mapCapacity(expectedSize);
    }
}
