/*
 * Wraps a colour transform as a two-argument coroutine block: invoke calls invokeSuspend straight
 * away with the unit value, and invokeSuspend passes transformer.transform()'s result to the
 * callback before returning unit.
 */
package app.launcher;

/** Runs a colour transform in the transformer's scope and hands the result to the callback. */
public final class TransformColorsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColorTransformer transformer;
    public final TaskCallback callback;

    public TransformColorsTask(ColorTransformer transformer, TaskCallback callback, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.transformer = transformer;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope and completion arguments are ignored, so the transform runs at once on the
        // calling thread.
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        callback.onComplete(transformer.transform());
        return UnitValue.INSTANCE;
    }
}
