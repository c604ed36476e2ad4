package app.launcher;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Hands each item of a collection to its handler once, in turn, each off the main thread. */
public final class SetProcessor {
    private final ActionFunction handler;

    public SetProcessor(ActionFunction handler) {
        this.handler = handler;
    }

    /**
     * Handles the items not in visited (the ones handled before; null for none), one after the
     * other; answers the items handled by now. A handler's exception ends the run.
     */
    public static Object process(SetProcessor processor, Collection<?> items, Set<Object> visited,
            BaseContinuation continuation) {
        IteratorContinuation frame;
        if (continuation instanceof IteratorContinuation
                && (((IteratorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (IteratorContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IteratorContinuation(processor, continuation);
        }
        switch (frame.label) {
            case 0:
                CoroutineUtils.throwUnchecked(frame.result);
                frame.source = processor;
                frame.visited = visited != null ? visited : new HashSet<>();
                frame.iterator = items.iterator();
                break;
            case 1:
                CoroutineUtils.throwUnchecked(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Iterator<?> iterator = frame.iterator;
        ActionFunction handler = frame.source.handler;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!frame.visited.add(item)) {
                continue;
            }
            frame.label = 1;
            Object done = ContinuationBase.runOnIo(() -> handler.invoke(item), frame);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return frame.visited;
    }
}
