/*
 * A coroutine body that makes a choice prompt's header and icon fully opaque. create copies the
 * captured views, presenter and slot into a fresh instance bound to a new completion; invoke
 * builds such an instance and runs invokeSuspend at once, which passes the incoming result to
 * CoroutineUtils.throwUnchecked before setting both alphas to 1.
 */
package app.launcher;

import android.widget.ImageView;
import android.widget.TextView;

/** Shows a choice prompt's header and icon once the style to show is chosen. */
public final class ChoiceCoroutine extends SuspendLambda implements Function2 {
    public final TextView headerView;
    public final ImageView iconView;
    public final ChoicePresenter presenter;
    public final ChoiceHolder chosen;

    public ChoiceCoroutine(TextView headerView, ImageView iconView, ChoicePresenter presenter, ChoiceHolder chosen, Continuation completion) {
        // Arity 2 matches Function2's two arguments: the scope and the completion.
        super(2, completion);
        this.headerView = headerView;
        this.iconView = iconView;
        this.presenter = presenter;
        this.chosen = chosen;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new ChoiceCoroutine(this.headerView, this.iconView, this.presenter, this.chosen, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ChoiceCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        this.headerView.setAlpha(1.0f);
        this.iconView.setAlpha(1.0f);
        return UnitResult.UNIT;
    }
}
