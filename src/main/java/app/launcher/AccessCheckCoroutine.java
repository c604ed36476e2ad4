/*
 * A coroutine body that, once run, reads which notification listeners the system has enabled, then
 * shows either the request text or the info view and fades the wrapper in. create copies the
 * captured views into a fresh instance bound to a new completion. invoke runs that copy's
 * invokeSuspend at once, so each start works on an instance of its own.
 */
package app.launcher;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

/** Shows the notification access prompt's content: the text asking for access while it is not granted. */
public final class AccessCheckCoroutine extends SuspendLambda implements Function2 {
    public final NotificationAccessChecker checker;
    public final ImageView iconView;
    public final ViewGroup wrapper;
    public final AppListSource source;
    public final TextView headerView;
    public final AppCompatTextView contentText;
    public final View contentInfoView;

    public AccessCheckCoroutine(NotificationAccessChecker checker, ImageView iconView, ViewGroup wrapper, AppListSource source, TextView headerView, AppCompatTextView contentText, View contentInfoView, Continuation completion) {
        // Arity 2 matches invoke, which takes the scope and the completion.
        super(2, completion);
        this.checker = checker;
        this.iconView = iconView;
        this.wrapper = wrapper;
        this.source = source;
        this.headerView = headerView;
        this.contentText = contentText;
        this.contentInfoView = contentInfoView;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new AccessCheckCoroutine(this.checker, this.iconView, this.wrapper, this.source, this.headerView, this.contentText, this.contentInfoView, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((AccessCheckCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        Context context = this.checker.getContext();
        // The setting lists enabled listener components as package/class entries; a null value
        // counts as not granted.
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // Access is granted when one of the launcher's own listeners is enabled.
        boolean granted = listeners != null && listeners.contains(context.getPackageName() + "/");
        // For package a.b, an entry a.b/a.b.Listener counts but a.bc/X does not, since the slash
        // must follow the name; when granted, the request text is hidden and the info view is
        // shown instead.
        this.contentText.setVisibility(granted ? View.GONE : View.VISIBLE);
        this.contentInfoView.setVisibility(granted ? View.VISIBLE : View.GONE);
        // Fades the wrapper in only after the visibility choice, so the chosen view is the one
        // that appears.
        this.wrapper.animate().alpha(1.0f);
        return UnitResult.UNIT;
    }
}
