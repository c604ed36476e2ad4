package app.launcher;

import android.app.Activity;
import android.content.Context;

/**
 * Asks for the notification permission the setting needs, from the screen the prompt is on; the
 * prompt is left open so the setting can be turned on once it is granted.
 */
public final class PermissionRequestBlock extends SuspendLambda implements Function2 {
    /** The request code the screen sees the answer under. */
    public static final int REQUEST_CODE = 23;

    public final NotificationState state;
    public final Prompt prompt;

    public PermissionRequestBlock(NotificationState state, Prompt prompt, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.prompt = prompt;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PermissionRequestBlock(state, prompt, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PermissionRequestBlock) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // state.checker must be a UsageAccessChecker, or this cast throws.
        CoroutineUtils.throwUnchecked(result);
        Context context = ((UsageAccessChecker) state.checker).context;
        // Only an Activity can ask; from any other context nothing is requested and the prompt
        // stays waiting.
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(
                    new String[]{"android.permission.POST_NOTIFICATIONS"}, REQUEST_CODE);
        }
        return UnitResult.UNIT;
    }
}
