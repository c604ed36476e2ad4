/*
 * A coroutine body with no suspension point: invoke builds a fresh instance bound to the given
 * completion and runs invokeSuspend at once, which hands the view and list to the handler and
 * finishes with Unit.
 */
package app.launcher;

import android.view.View;

/** Hands a shown row's view to its handler. */
public final class ViewCoroutine extends SuspendLambda implements Function2 {
    public final View view;
    public final ViewHandler handler;
    public final AppListSource source;

    public ViewCoroutine(View view, ViewHandler handler, AppListSource source, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.handler = handler;
        this.source = source;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        // Only the captured view, handler and list carry over; the scope value passed in is not
        // kept.
        return new ViewCoroutine(this.view, this.handler, this.source, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ViewCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the result is rethrown before the handler runs.
        CoroutineUtils.throwUnchecked(result);
        this.handler.handle(this.view, this.source);
        return UnitResult.UNIT;
    }
}
