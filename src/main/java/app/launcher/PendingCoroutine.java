/*
 * A two-argument suspend lambda that runs the PendingState's resume step once and then finishes
 * with Unit. invoke builds a fresh copy bound to the given completion through create, then runs
 * its body at once.
 */
package app.launcher;

/** Resumes the waiting step once its prompt is answered. */
public final class PendingCoroutine extends SuspendLambda implements Function2 {
    public final PendingState state;

    public PendingCoroutine(PendingState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new PendingCoroutine(this.state, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // The scope goes in as the value create ignores; the new instance keeps only state.
        return ((PendingCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        this.state.resume.run();
        return UnitResult.UNIT;
    }
}
