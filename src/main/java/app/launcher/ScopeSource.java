package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** The context screen controllers' scopes are made under (BaseHostFragment.createScope). */
public final class ScopeSource {
    /**
     * Shared by every scope made from it, so elements such as the dispatcher carry into each.
     */
    public final CoroutineContext context;

    public ScopeSource(CoroutineContext context) {
        this.context = context;
    }
}
