/*
 * Reads fromList lazily through function, without copying anything, so changes to fromList show
 * through at once. Positions and size come straight from the source list. Removal passes through
 * to it, while set and add are refused.
 */
package app.launcher;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/**
 * A view of a sequential list with each element transformed as it is read; it walks the list
 * with an iterator rather than by index, which such lists do slowly.
 */
public final class SequentialTransformedList extends AbstractSequentialList {
    public final List fromList;
    public final TransformFunction function;

    public SequentialTransformedList(List fromList, TransformFunction function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public ListIterator listIterator(int index) {
        // An out-of-range index throws from fromList's own listIterator, as List requires.
        ListIterator source = fromList.listIterator(index);
        return new ListIterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                // Runs function on every read, so reading one element twice calls function twice.
                return function.apply(source.next());
            }

            @Override
            public boolean hasPrevious() {
                return source.hasPrevious();
            }

            @Override
            public Object previous() {
                return function.apply(source.previous());
            }

            @Override
            public int nextIndex() {
                return source.nextIndex();
            }

            @Override
            public int previousIndex() {
                return source.previousIndex();
            }

            @Override
            public void remove() {
                // Removes from fromList itself, so removing through this view shrinks the source
                // list.
                source.remove();
            }

            @Override
            public void set(Object element) {
                // A transformed value cannot be mapped back to a source element, so replacing one
                // is refused.
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(Object element) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        // Matches the source's size, because each element maps to exactly one transformed element.
        return fromList.size();
    }
}
