package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** A pool coroutines run their work on. */
public final class TaskDispatcher {
    public final CoroutineContext context;

    public TaskDispatcher(CoroutineContext context) {
        this.context = context;
    }
}
