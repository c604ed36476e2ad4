/*
 * Runs the holder's show action once, inside the scope it is launched in, and finishes with the
 * unit result. Invoke builds a fresh copy through create and starts it at once.
 */
package app.launcher;

/** Shows the holder's next prompt in its scope. */
public final class ShowPromptCoroutine extends SuspendLambda implements Function2 {
    public final PromptHostHolder holder;

    public ShowPromptCoroutine(PromptHostHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new ShowPromptCoroutine(this.holder, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ShowPromptCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before the prompt is shown.
        CoroutineUtils.throwUnchecked(result);
        this.holder.show.run();
        return UnitResult.UNIT;
    }
}
