/*
 * Runs the holder's show action once, inside the scope it is launched in, and finishes with the
 * unit result. Invoke makes a new instance through create and runs its body straight away.
 */
package app.launcher;

/** Shows the holder's status in its scope. */
public final class ShowStatusCoroutine extends SuspendLambda implements Function2 {
    public final StatusHolder holder;

    public ShowStatusCoroutine(StatusHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new ShowStatusCoroutine(this.holder, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ShowStatusCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the status is not shown after a failure.
        CoroutineUtils.throwUnchecked(result);
        this.holder.show.run();
        return UnitResult.UNIT;
    }
}
