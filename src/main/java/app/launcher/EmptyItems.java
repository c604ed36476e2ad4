package app.launcher;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The one empty, read-only list, for a selection or result that has nothing in it. */
public final class EmptyItems extends AbstractList implements RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        // Every index throws, 0 included, since the size is always 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        // AbstractList's add and set throw UnsupportedOperationException, so the list stays empty.
        return 0;
    }
}
