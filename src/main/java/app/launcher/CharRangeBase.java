package app.launcher;

import java.util.Iterator;

/**
 * The chars from first to last inclusive, in steps of one; empty when first is past last.
 */
public abstract class CharRangeBase implements Iterable {
    public final char first;
    public final char last;

    protected CharRangeBase(char first, char last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator iterator() {
        // A step of 1 visits every char; first past last yields nothing.
        return new CharRangeIterator(first, last, 1);
    }
}
