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
        Intent intent = new Intent(shortcut.intent);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
