/*
 * A two-argument suspend block that hands its owner the prompt result event it was built with when
 * it runs in the owner's scope.
 */
package app.launcher;

/** Launched in the owner's scope: hands the owner the outcome of its prompt. */
public final class PromptBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScopeOwner owner;
    public final PromptResultEvent event;

    public PromptBlock(ScopeOwner owner, PromptResultEvent event, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope is ignored; the block runs straight through with the unit value as its resume
        // result, without suspending.
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        owner.onPromptResult(event);
        return UnitResult.INSTANCE;
    }
}
