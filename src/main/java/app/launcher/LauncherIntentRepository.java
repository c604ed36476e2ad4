package app.launcher;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Sends the launcher's intents out to other apps. */
public final class LauncherIntentRepository {
    private final Context context;
    /** Where the work of a dialog's button runs, so it outlives the dialog. */
    public final CoroutineScope scope;

    public LauncherIntentRepository(Context context) {
        this(context, CoroutineScopeKt.MainScope());
    }

    public LauncherIntentRepository(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Opens a system settings screen, in a task of its own. */
    public void openSettings(Intent intent) {
        DelayHelper.launch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), context, null);
    }

    /**
     * Starts the request's intent in packageName's app; the request itself is left as it is so
     * that it can be sent again. A launcher start is always a new task.
     */
    public void launch(LaunchRequest request, String packageName) {
        Intent intent = new Intent(request.intent).setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent, request.options);
    }
}
