package app.launcher;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * A list that never changes: AbstractList refuses add, set and remove, and its iterators are
 * read-only, so clear, removeIf and the like fail too. Subclasses read from an array, all or part
 * of it.
 */
public abstract class ImmutableList extends AbstractList implements IndexedList {

    /** True when this list shows only part of its backing array. */
    public abstract boolean isPartialView();

    /** The array the elements are read from; callers must not change it. */
    public abstract Object[] internalArray();

    /** Index in internalArray() of this list's first element. */
    public abstract int sourceOffset();

    /** Index in internalArray() just past this list's last element. */
    public abstract int endIndex();

    /** Copies the elements into dst from index at; returns the next free index there. */
    public int copyIntoArray(int at, Object[] dst) {
        int start = sourceOffset();
        int count = endIndex() - start;
        // dst needs room for count elements from at. For example, offset 2 and end 5 copy 3
        // elements and return at + 3.
        System.arraycopy(internalArray(), start, dst, at, count);
        return at + count;
    }

    @Override
    public Object[] toArray() {
        // Relies on size() equalling endIndex() - sourceOffset(); otherwise the copy overruns or
        // leaves nulls.
        Object[] out = new Object[size()];
        copyIntoArray(0, out);
        return out;
    }

    /** A view of [fromIndex, toIndex): this list itself when whole, the shared empty list when empty. */
    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // Out-of-range or reversed indexes throw before any view is made.
        KeyComparator.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // Handing back this list is enough because it never changes.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ArrayBackedImmutableList.EMPTY;
        }
        return new SubListView(this, fromIndex, length);
    }

    @Override
    public IndexedList getSlice(int startIndex) {
        // For example, with size 5 and startIndex 2 this gives elements 2..4, and startIndex 5
        // gives the empty list.
        return subList(startIndex, size());
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        // Read-only, so removing through an iterator fails.
        return new ReadOnlyListIterator(this, index);
    }
}
