/*
 * Helpers that turn ItemSequence and FilteredIterable values into lists, cut a sequence down to a
 * count, and wrap a sequence in a transformed, filtered view.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    /**
     * Walks the iterator once. An empty sequence yields the shared ContentMode.EMPTY object and a
     * one-item sequence yields an immutable singleton list, so only sequences of two or more items
     * allocate an ArrayList, and callers must not add to the singleton result.
     */
    public static List toList(final ItemSequence sequence) {
        final Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return ContentMode.EMPTY;
        }
        final Object next = iterator.next();
        if (!iterator.hasNext()) {
            return Collections.singletonList(next);
        }
        final ArrayList list = new ArrayList();
        list.add(next);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    public static final ArrayList toArrayList(final FilteredIterable filteredIterable) {
        final ArrayList list = new ArrayList();
        final FilteringIterator iterator = new FilteringIterator(filteredIterable);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
    /**
     * A negative count throws and zero returns the shared empty sequence. A DropTakeSequence
     * narrows itself through its own take, and any other sequence is wrapped in a SlicedSequence.
     */
    public static ItemSequence take(final ItemSequence sequence, int i) {
        if (i < 0) {
            throw new IllegalArgumentException(SupportUtils.concat("Requested element count ", i, " is less than zero.").toString());
        }
        if (i == 0) {
            return (ItemSequence)EmptyItemSequence.INSTANCE;
        }
        Object o;
        if (sequence instanceof DropTakeSequence) {
            o = ((DropTakeSequence)sequence).take(i);
        }
        else {
            o = new SlicedSequence(sequence, i, 1);
        }
        return (ItemSequence)o;
    }
    public static FilteredIterable transform(final ItemSequence sequence, final ActionFunction actionFunction) {
        return new FilteredIterable(new TransformSequence(sequence, 5, actionFunction), false, new SetupActionDispatcher(14));
    }
}
