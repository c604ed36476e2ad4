/*
 * Forwards iteration and size to the wrapped collection, so later changes to it show through; add
 * is unsupported, as AbstractCollection's default add throws.
 */
package app.launcher;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** A live view of a map's values. */
public final class ValueCollection extends AbstractCollection<Object> {
    private final Collection<Object> values;

    public ValueCollection(Collection<Object> values) {
        this.values = values;
    }

    @Override
    public Iterator<Object> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
