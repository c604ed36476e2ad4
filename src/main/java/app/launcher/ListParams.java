package app.launcher;

import java.util.Comparator;

/**
 * What a list prompt shows: the items' source, the resolver of their labels, the spec of a row,
 * the filter that keeps an item (null keeps all) and the order (null keeps the source's).
 */
public final class ListParams {
    public final ItemSource itemSource;
    public final Resolver resolver;
    public final Object spec;
    public final ActionFunction filter;
    public final Comparator<Object> sorter;

    /**
     * Each argument is stored as given, with no check or copy; the fields are final, so these
     * references never change after construction.
     */
    public ListParams(ItemSource itemSource, Resolver resolver, Object spec, ActionFunction filter,
            Comparator<Object> sorter) {
        this.itemSource = itemSource;
        this.resolver = resolver;
        this.spec = spec;
        this.filter = filter;
        this.sorter = sorter;
    }
}
