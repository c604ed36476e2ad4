package app.launcher;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Run by the default-launcher reminder tip's button in the reminders' scope: opens the system's
 * home-app settings from the tip's view, where the launcher can be made the default.
 */
public final class ReminderSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderRegistry registry;
    public final View view;
    public final Prompt prompt;

    public ReminderSuspendBlock(ReminderRegistry registry, View view, Prompt prompt, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.registry = registry;
        this.view = view;
        this.prompt = prompt;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the body on this instance rather than on a copy made by create; the completion
        // passed in is not used.
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        // The view's context starts the settings screen, so it opens from the screen the tip is
        // on.
        DelayHelper.launch(new Intent(Settings.ACTION_HOME_SETTINGS), view.getContext(), null);
        return UnitResult.INSTANCE;
    }
}
