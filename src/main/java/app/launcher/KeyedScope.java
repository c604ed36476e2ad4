package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A screen's coroutine scope, found by the screen: it ends when the screen is destroyed. */
public final class KeyedScope implements CoroutineScope {
    public final Object key;
    public final CoroutineScope scope;

    public KeyedScope(Object key, CoroutineScope scope) {
        this.key = key;
        this.scope = scope;
    }

    /**
     * Delegates to the wrapped scope, so coroutines started here share its job and end when it is
     * cancelled.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
