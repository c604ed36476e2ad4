/*
 * Read-only window of size elements starting at offset in another ImmutableList, sharing its
 * backing array instead of copying elements.
 */
package app.launcher;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ImmutableList {
    public final ImmutableList source;
    public final transient int offset;
    public final transient int size;

    public SubListView(ImmutableList source, int offset, int size) {
        this.source = source;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        KeyComparator.checkPositionIndexes(fromIndex, toIndex, this.size);
        int start = this.offset;
        // Indexes are shifted into the source's space, so a view of a view still points at the
        // original list; with offset 2, subList(1, 3) asks the source for 3 to 5.
        return this.source.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        KeyComparator.checkElementIndex(index, this.size);
        // With offset 2, get(1) returns the source's element 3, after KeyComparator checks the
        // index against this view's size.
        return this.source.get(index + this.offset);
    }

    @Override
    public final int sourceOffset() {
        // Offsets add up, so these positions are absolute within the shared array returned by
        // internalArray.
        return this.source.sourceOffset() + this.offset;
    }

    @Override
    public final int endIndex() {
        return this.source.sourceOffset() + this.offset + this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
