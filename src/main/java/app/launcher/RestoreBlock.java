/*
 * Runs one purchase restore over the given tabs as a two-argument suspend block. invoke first
 * makes a fresh block for the completion through create, then runs that block at once.
 */
package app.launcher;

import java.util.List;

/** Runs a purchase restore for the tabs in the restorer's scope. */
public final class RestoreBlock extends SuspendLambda implements Function2 {
    public final PurchaseRestorer restorer;
    public final List tabs;

    public RestoreBlock(PurchaseRestorer restorer, List tabs, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.restorer = restorer;
        this.tabs = tabs;
    }

    @Override
    public Continuation<?> create(Continuation<?> completion, Object value) {
        return new RestoreBlock(restorer, tabs, (kotlin.coroutines.Continuation<Object>) (Object) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RestoreBlock) create((Continuation<?>) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure the block was resumed with is thrown here, before any restore runs. Otherwise
        // the block finishes without suspending and answers Unit.
        CoroutineUtils.throwUnchecked(result);
        restorer.restore(tabs);
        return UnitResult.UNIT;
    }
}
