/*
 * Runs as a two-step coroutine around the holder's await. The first run starts
 * singleAwaitContinuation with itself as the continuation. If that call suspends, the run returns
 * the suspension marker, and the later resume finishes with the unit result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Launched in a page's scope: waits for the holder's result, so the page's work ends with it. */
public final class SingleAwaitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BitmapHolder holder;
    // 0 before the wait starts, 1 once it has.
    private int label;

    public SingleAwaitContinuation(BitmapHolder holder, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public Continuation<?> create(Continuation<?> completion, Object value) {
        return new SingleAwaitContinuation(holder, (kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SingleAwaitContinuation) create((Continuation<?>) completion, scope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        if (label == 0) {
            // The label is set before the await, so the resume that follows a suspension skips the
            // call and does not start a second wait.
            label = 1;
            Object outcome = SingleAwaitContinuationKt.singleAwaitContinuation(holder, this);
            // When the call suspends, the marker is passed up so the caller also suspends. Any
            // other outcome means the wait is already done.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return UnitResult.INSTANCE;
    }
}
