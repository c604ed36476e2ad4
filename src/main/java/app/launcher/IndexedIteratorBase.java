package app.launcher;

import java.util.Iterator;

/**
 * Base of the iterators that walk a list by index and never change it: remove always fails.
 */
public abstract class IndexedIteratorBase implements Iterator {
    // The kind of iterator, as its subclass passes it (ReadOnlyListIterator: 2).
    public final int kind;

    protected IndexedIteratorBase(int kind) {
        this.kind = kind;
    }

    /**
     * final, so no subclass can allow removal through the immutable lists' iterators.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
