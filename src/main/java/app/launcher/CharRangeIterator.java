package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the chars from start to end inclusive in steps of step; step may be negative to count
 * down.
 */
public final class CharRangeIterator implements Iterator, ReadOnlyMarker {
    public final int step;
    public boolean hasRemaining;
    public final int last;
    public int current;

    public CharRangeIterator(char start, char end, int step) {
        this.step = step;
        this.last = end;
        // An empty range, such as start past end when step is positive, yields no elements at all.
        this.hasRemaining = step > 0 ? KeyComparator.compare(start, end) <= 0 : KeyComparator.compare(start, end) >= 0;
        this.current = !hasRemaining ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public final Object next() {
        int i = current;
        // Reaching last clears hasRemaining, so last is returned once and the next call throws. A
        // step that would skip over last ends the walk after the char just returned.
        if (i == last) {
            if (!hasRemaining) {
                throw new NoSuchElementException();
            }
            hasRemaining = false;
        } else {
            current = step + i;
            if (step > 0 ? current > last : current < last) {
                current = last;
                hasRemaining = false;
            }
        }
        return (char) i;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
