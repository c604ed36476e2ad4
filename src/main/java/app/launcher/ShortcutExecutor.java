package app.launcher;

import android.content.Context;
import android.content.Intent;

/** Starts the shortcuts of the model from the launcher's context. */
public final class ShortcutExecutor {
    private final Context context;

    public ShortcutExecutor(Context context) {
        this.context = context;
    }

    /**
     * Starts the shortcut's intent, in a task of its own when newTask is set (a start from outside
     * an activity needs one). A shortcut belongs to a user profile; one without a user can't be
     * started, and the caller's error is thrown for it.
     */
    public void execute(ActionState shortcut, RuntimeException error, boolean newTask) {
        if (shortcut.itemInfo.user == null) {
            throw error;
        }
        // A copy, so the new-task flag is never added to the shortcut's own intent.
        Intent intent = new Intent(shortcut.intent);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when nothing handles the intent.
        context.startActivity(intent);
    }

    /**
     * Starts the shortcut as execute does, on the main thread whatever thread calls; answers the
     * shortcut once it is started, or throws what starting it threw.
     */
    public Object fetch(ActionState shortcut, RuntimeException error, boolean newTask, ContinuationFrame continuation) {
        FetchContinuation frame;
        // A frame of this method being resumed has the top bit of label set, and clearing the bit
        // restores its step. Any other continuation belongs to the caller, and a new frame wraps
        // it.
        if (continuation instanceof FetchContinuation
                && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                // A result holding a failure is thrown before anything starts.
                CoroutineUtils.throwUnchecked(frame.result);
                // Saved so that step 1 can answer the shortcut after resuming.
                frame.savedExecutor = this;
                frame.frame = shortcut;
                frame.label = 1;
                Object started = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(),
                        (scope, c) -> {
                            execute(shortcut, error, newTask);
                            return shortcut;
                        }, frame.asContinuation());
                // When suspended, the marker goes back to the caller. The frame resumes at step 1
                // once execute has run on the main thread.
                if (started == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return started;
                }
                return shortcut;
            case 1:
                CoroutineUtils.throwUnchecked(frame.result);
                // A failure thrown by execute is rethrown above; otherwise the saved shortcut is
                // answered.
                return frame.frame;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
