/*
 * Sets a prompt header's title from a HeaderState and fades the header's wrapper in, as the body
 * of a coroutine. invoke makes a fresh instance through create, which carries the same state and
 * views over with the new completion, and runs its invokeSuspend at once. That body returns
 * UnitResult.UNIT without suspending.
 */
package app.launcher;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

/** Fills a prompt header once its content is ready and fades it in. */
public final class HeaderCoroutine extends SuspendLambda implements Function2 {
    public final HeaderState state;
    public final TextView headerView;
    public final AppListSource source;
    public final ImageView closeButton;
    public final ViewGroup wrapper;
    public final AppCompatTextView sentText;
    public final AppCompatTextView notSentText;

    public HeaderCoroutine(HeaderState state, TextView headerView, AppListSource source, ImageView closeButton, ViewGroup wrapper, AppCompatTextView sentText, AppCompatTextView notSentText, Continuation completion) {
        // The arity of 2 matches invoke's two arguments, the scope and the completion.
        super(2, completion);
        this.state = state;
        this.headerView = headerView;
        this.source = source;
        this.closeButton = closeButton;
        this.wrapper = wrapper;
        this.sentText = sentText;
        this.notSentText = notSentText;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new HeaderCoroutine(this.state, this.headerView, this.source, this.closeButton, this.wrapper, this.sentText, this.notSentText, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on its own copy, so one run never shares a continuation with another;
        // create does not keep the scope it is given.
        return ((HeaderCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // The resumed result goes to CoroutineUtils.throwUnchecked before any view is touched.
        CoroutineUtils.throwUnchecked(result);
        this.headerView.setText(this.state.title);
        // animate() only sets the target alpha, so the fade runs from whatever alpha the wrapper
        // has now up to fully opaque.
        this.wrapper.animate().alpha(1.0f);
        return UnitResult.UNIT;
    }
}
