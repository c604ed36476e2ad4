package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a FilteredIterable's source, yielding the items whose predicate answer equals its
 * includeNulls flag (false with SequenceUtils.transform's null test drops the nulls). It looks one
 * item ahead, so hasNext may run the predicate.
 */
public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    private final Iterator source;
    private final FilteredIterable filter;
    // -1: not looked yet; 0: source ended; 1: nextItem is ready.
    private int state = -1;
    private Object nextItem;

    public FilteringIterator(FilteredIterable filter) {
        this.filter = filter;
        this.source = filter.source.iterator();
    }

    private void advance() {
        while (source.hasNext()) {
            Object item = source.next();
            // An item passes when the predicate's answer equals includeNulls, so false keeps the
            // items the predicate rejects.
            if (((Boolean) filter.predicate.invoke(item)).booleanValue() == filter.includeNulls) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        // Cleared so the iterator keeps no reference to an item already handed out.
        nextItem = null;
        // Back to not looked, so the next hasNext looks ahead again; repeated hasNext calls never
        // skip an item.
        state = -1;
        return item;
    }
}
