package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Part of another sequence; the kind says which part. 1: its first count items (SequenceUtils.take);
 * the source is not read past them.
 */
public final class SlicedSequence implements DropTakeSequence {
    public final ItemSequence source;
    public final int count;
    public final int kind;

    public SlicedSequence(ItemSequence source, int count, int kind) {
        this.source = source;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public ItemSequence take(int count) {
        // Taking more than this slice holds changes nothing; fewer makes a slice of the same source.
        return count >= this.count ? this : new SlicedSequence(source, count, kind);
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                // The source is opened once per iterator call, so each iteration reads it afresh.
                final Iterator items = source.iterator();
                return new Iterator() {
                    int left = count;

                    @Override
                    public boolean hasNext() {
                        // left is checked first, so once count items are given, the source's
                        // hasNext is never called. Example: a, b, c, d with count 2 gives a, b.
                        return left > 0 && items.hasNext();
                    }

                    @Override
                    public Object next() {
                        // Past count this throws even when the source has more.
                        if (left == 0) {
                            throw new NoSuchElementException();
                        }
                        left--;
                        return items.next();
                    }
                };
            default:
                // Only kind 1 iterates; any other kind throws on first iteration, not when built.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
