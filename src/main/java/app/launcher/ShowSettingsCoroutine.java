package app.launcher;

import android.app.Activity;
import android.content.Intent;
import dralalio.launcher.settings.SettingsActivity;

/** Opens the settings from the screen that shows them now. */
public final class ShowSettingsCoroutine extends SuspendLambda implements Function2 {
    public final SettingsHolder holder;

    public ShowSettingsCoroutine(SettingsHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new ShowSettingsCoroutine(this.holder, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance built by create; the scope is ignored.
        return ((ShowSettingsCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        // Read once into a local, so the null check and the start see the same activity.
        Activity host = this.holder.hostActivity;
        // No screen shows the settings: there is nothing to open them from.
        if (host != null) {
            // Started from an activity, so the intent needs no new-task flag.
            host.startActivity(new Intent(host, SettingsActivity.class));
        }
        return UnitResult.UNIT;
    }
}
