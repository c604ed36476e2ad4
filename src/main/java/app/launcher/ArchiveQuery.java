package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Asks the package manager which apps handle an intent. */
public final class ArchiveQuery {
    private ArchiveQuery() {
    }

    /** The activities that handle the intent, best first; flags are PackageManager's query flags. */
    public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager, Intent intent, int flags) {
        // Passed straight to the package manager, flags included.
        return packageManager.queryIntentActivities(intent, flags);
    }
}
