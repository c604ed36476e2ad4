package app.launcher;

import java.util.Iterator;

/**
 * A sequence made from another by a function; the kind says how. 5: each item is the function's
 * answer for the source's item (SequenceUtils.transform).
 */
public final class TransformSequence implements ItemSequence {
    public final ItemSequence source;
    public final int kind;
    public final ActionFunction function;

    public TransformSequence(ItemSequence source, int kind, ActionFunction function) {
        this.source = source;
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        // Only kind 5 is handled. Any other kind fails when the sequence is iterated, not when it
        // is built.
        switch (kind) {
            case 5:
                final Iterator items = source.iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return items.hasNext();
                    }

                    @Override
                    public Object next() {
                        // The function runs once per next() call, so a second pass over the
                        // sequence calls it again.
                        return function.invoke(items.next());
                    }
                };
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
