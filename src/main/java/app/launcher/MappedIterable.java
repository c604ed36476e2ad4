package app.launcher;

import java.util.Iterator;

/**
 * A lazy view of another iterable, each element passed through the mapping of mode: 0 gives the
 * elements as they are, read-only (nothing can be removed through the view).
 */
public final class MappedIterable implements Iterable<Object> {
    public final int mode;
    public final Iterable<?> source;

    public MappedIterable(int mode, Iterable<?> source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        // A new source iterator on each call, so every pass starts over and sees the source's
        // current elements.
        Iterator<?> it = source.iterator();
        // remove is left to Iterator's default, which throws UnsupportedOperationException.
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }
        };
    }
}
