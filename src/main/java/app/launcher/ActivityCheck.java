package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Whether an intent still leads to an installed activity. */
final class ActivityCheck {
    private ActivityCheck() {
    }

    static boolean exists(Context context, Intent intent) {
        PackageManager packages = context.getPackageManager();
        // An implicit intent counts when anything installed resolves it.
        if (intent.getComponent() == null) return intent.resolveActivity(packages) != null;
        // An explicit intent names its activity: it must be installed (and enabled) as named.
        try {
            return packages.getActivityInfo(intent.getComponent(), 0).isEnabled();
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package or a renamed activity reads as not there.
            return false;
        }
    }
}
