/*
 * A coroutine body that, when run, passes the prompt to its binder and finishes. create makes a
 * fresh copy with the same state, binder and prompt for a new completion, and invoke runs that
 * copy at once.
 */
package app.launcher;

/** Starts a prompt button's action in its screen's scope. */
public final class ActionLaunchBlock extends SuspendLambda implements Function2 {
    public final SharedState state;
    public final ActionBinder binder;
    public final Prompt prompt;

    public ActionLaunchBlock(SharedState state, ActionBinder binder, Prompt prompt, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.binder = binder;
        this.prompt = prompt;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ActionLaunchBlock(state, binder, prompt, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActionLaunchBlock) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        // bind has no suspension point here, so the block completes in a single step and returns
        // Unit.
        binder.bind(prompt);
        return UnitResult.UNIT;
    }
}
