/*
 * Both entry points end in invokeSuspend, which does the whole load in one step without
 * suspending. The block therefore finishes on its first run and never resumes at a later point.
 */
package app.launcher;

import java.util.Collection;

/** Run on the IO dispatcher: fills the cache store with the first limit pages. */
public final class LoadPagesBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheStore store;
    public final Collection<?> pages;
    public final int limit;

    public LoadPagesBlock(CacheStore store, Collection<?> pages, int limit, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.store = store;
        this.pages = pages;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Scope and completion go unused; the body runs right here with a unit result rather than
        // in a fresh copy for each call.
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        store.load(pages, limit);
        return UnitResult.INSTANCE;
    }
}
