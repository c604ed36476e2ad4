package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;

/**
 * Starts what the launcher's items open: in the launcher's own user directly, in another
 * profile (work, private space) through LauncherApps, which may start activities there.
 */
public final class LaunchRepository {
    public final Context context;

    public LaunchRepository(Context context) {
        this.context = context;
    }

    public void launch(LaunchRequest request, UserHandle profile) {
        // Copied so request.intent stays free of the flag. NEW_TASK lets the application context
        // start it.
        Intent intent = new Intent(request.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startMainActivity takes only a component, so an intent without one always starts in the
        // launcher's own user.
        if (profile == null || profile.equals(Process.myUserHandle()) || intent.getComponent() == null) {
            context.startActivity(intent, request.options);
        } else {
            // Only the component, the source bounds and the options reach the other profile. The
            // intent's action, data and extras are dropped.
            context.getSystemService(LauncherApps.class)
                    .startMainActivity(intent.getComponent(), profile, intent.getSourceBounds(), request.options);
        }
    }
}
