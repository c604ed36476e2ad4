package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a screen that hosts prompts and lists; its work ends with the screen. */
public final class HostScope implements CoroutineScope {
    public final CoroutineContext context;

    public HostScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
