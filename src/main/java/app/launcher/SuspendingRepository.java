package app.launcher;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongFunction;

/**
 * Texts loaded by id off the main thread and kept, so an id is read once; a refresh reads it again.
 */
public final class SuspendingRepository {
    private final LongFunction<String> loader;
    private final Map<Long, String> loaded = new HashMap<>();

    public SuspendingRepository(LongFunction<String> loader) {
        this.loader = loader;
    }

    /** Answers the text of id: the one kept, unless refresh, else the one the loader reads now. */
    public Object load(long id, boolean refresh, ContinuationBase continuation) {
        ContinuationWrapper frame;
        // The top bit set means this call is being resumed: the bit is cleared and the saved label
        // is used. Any other continuation starts a fresh frame.
        if (continuation instanceof ContinuationWrapper
                && (((ContinuationWrapper) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationWrapper) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationWrapper(this, continuation);
        }
        Object text = frame.result;
        switch (frame.flags) {
            case 0:
                CoroutineUtils.throwUnchecked(text);
                // The lock covers only the lookup and the store, not the load. Two calls for an
                // uncached id can both run the loader, and the later put wins.
                synchronized (loaded) {
                    if (!refresh && loaded.containsKey(id)) {
                        return loaded.get(id);
                    }
                }
                frame.owner = this;
                // id and owner are kept in the frame because locals are gone once the call
                // resumes.
                frame.stateBits = id;
                frame.flags = 1;
                text = ContinuationBase.runOnIo(() -> loader.apply(id), frame);
                if (text == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return text;
                }
                break;
            case 1:
                // Resumed with a failure: the loader's exception is rethrown and nothing is
                // cached.
                CoroutineUtils.throwUnchecked(text);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.tag = (String) text;
        synchronized (frame.owner.loaded) {
            frame.owner.loaded.put(frame.stateBits, frame.tag);
        }
        return text;
    }
}
