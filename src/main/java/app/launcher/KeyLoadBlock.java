/*
 * A two-argument coroutine body. invoke makes a fresh block bound to the given completion and runs
 * it straight away, and that run performs the key's action once.
 */
package app.launcher;

/** Runs a key's action for the item whose prompt ended, in the key's screen scope. */
public final class KeyLoadBlock extends SuspendLambda implements Function2 {
    public final AppWidgetKey key;
    public final IconLoader item;

    public KeyLoadBlock(AppWidgetKey key, IconLoader item, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.item = item;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each start gets a new block with its own continuation state, carrying the same key and
        // item. The value argument is not kept.
        return new KeyLoadBlock(key, item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((KeyLoadBlock) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked before the action runs. With no suspension point,
        // invokeSuspend finishes in one call and returns UnitResult.UNIT.
        CoroutineUtils.throwUnchecked(result);
        key.action.run();
        return UnitResult.UNIT;
    }
}
