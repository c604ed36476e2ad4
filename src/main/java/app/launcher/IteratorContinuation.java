/*
 * Holds the state of SetProcessor.process across a suspension: the iterator, the visited set and
 * the source. invokeSuspend stores the resumed result and calls process again with this object.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public final class IteratorContinuation extends BaseContinuation {
    public Iterator iterator;
    public int label;
    public final SetProcessor owner;
    public Object result;
    public SetProcessor source;
    public Set visited;

    public IteratorContinuation(SetProcessor setProcessor, BaseContinuation continuation) {
        super(continuation);
        this.owner = setProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return SetProcessor.process(this.owner, null, null, this);
    }
}
