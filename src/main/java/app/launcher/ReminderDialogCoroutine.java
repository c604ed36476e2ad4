/*
 * Runs DefaultLauncherReminder.handleReminderState as a coroutine body: invoke makes a fresh
 * instance for the given completion and starts it, and invokeSuspend resumes it in steps kept in
 * label.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Handles the default-launcher reminder's answer, as its prompt's button asks. */
public final class ReminderDialogCoroutine extends SuspendLambda implements Function2 {
    public final DefaultLauncherReminder reminder;
    /**
     * Step to resume at: 0 before the call, 1 after it; any other value throws.
     */
    public int label;

    public ReminderDialogCoroutine(DefaultLauncherReminder reminder, Continuation completion) {
        super(2, completion);
        this.reminder = reminder;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new ReminderDialogCoroutine(this.reminder, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ReminderDialogCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                CoroutineUtils.throwUnchecked(result);
                // Set before the call so that, if it suspends, the resume enters case 1 instead of
                // calling it again.
                this.label = 1;
                if (DefaultLauncherReminder.handleReminderState(this.reminder, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // On resume, result carries the outcome of the suspended call; a failure is thrown
                // here.
                CoroutineUtils.throwUnchecked(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        return UnitResult.UNIT;
    }
}
