/*
 * A suspend lambda of two arguments that sets the icon view's accessibility description to the
 * state's text. invoke builds a fresh copy bound to the given continuation through create, then
 * runs that copy's body. The body has no suspension point, so it finishes in one step.
 */
package app.launcher;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

/** Names the shortcut a row's icon stands for, for accessibility services, once the row is bound. */
public final class ItemCoroutine extends SuspendLambda implements Function2 {
    public final ActionState state;
    public final View view;
    public final AppCompatImageView iconView;

    public ItemCoroutine(ActionState state, View view, AppCompatImageView iconView, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.view = view;
        this.iconView = iconView;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        // Copies the captured state and views into a new instance, so each run is tied to its own
        // completion.
        return new ItemCoroutine(this.state, this.view, this.iconView, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ItemCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        this.iconView.setContentDescription(this.state.text);
        return UnitResult.UNIT;
    }
}
