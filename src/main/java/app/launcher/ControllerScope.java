package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** The coroutine scope of one screen controller, from restoreFallback until cancelScope. */
public final class ControllerScope implements CoroutineScope {
    public final CoroutineContext context;

    public ControllerScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // The scope always gives the same context; cancelling its job ends all the scope's work.
        return context;
    }
}
