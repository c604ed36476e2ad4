/*
 * A two-argument suspend lambda whose body runs the state's cancel action and returns without
 * suspending; invoke builds a fresh instance through create and starts it at once.
 */
package app.launcher;

/** Stops what the cancel button is for. */
public final class CancelCoroutine extends SuspendLambda implements Function2 {
    public final CancelState state;

    public CancelCoroutine(CancelState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        // Each start gets its own instance holding the same state, so one lambda can be run more
        // than once and each run cancels again.
        return new CancelCoroutine(this.state, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((CancelCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        this.state.cancel.run();
        return UnitResult.UNIT;
    }
}
