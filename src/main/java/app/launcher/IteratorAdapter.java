package app.launcher;

import java.util.Iterator;

/** An iterator over another; kind 1 hands out the source's items unchanged and cannot remove. */
public final class IteratorAdapter implements Iterator {
    public final int kind;
    /**
     * Must be set before hasNext or next is called; it is null until then.
     */
    public Iterator source;

    public IteratorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        switch (kind) {
            case 1:
                return source.next();
            default:
                // Any kind other than 1 throws on every next.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
