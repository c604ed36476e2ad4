/*
 * Filters another ItemSequence lazily. Each iterator() call creates a new FilteringIterator that
 * is given this object, so it can read source, predicate and includeNulls; nothing is evaluated
 * until iteration starts.
 */
package app.launcher;

import java.util.Iterator;

public final class FilteredIterable implements ItemSequence {
    public final ItemSequence source;
    public final ActionFunction predicate;
    public final boolean includeNulls;

    public FilteredIterable(ItemSequence source, boolean includeNulls,
            ActionFunction predicate) {

        this.source = source;
        this.includeNulls = includeNulls;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
