package app.launcher;

import android.content.Context;
import android.content.Intent;

/** Sends the launcher's intents out to other apps. */
public final class LauncherIntentRepository {
    private final Context context;

    public LauncherIntentRepository(Context context) {
        this.context = context;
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
