package app.launcher;

import android.content.pm.ApplicationInfo;

/** The application flags the launcher shows. */
public final class AppInfoFlags {
    private AppInfoFlags() {
    }

    /** Whether the system has suspended the app (its icon is then shown greyed). */
    public static boolean isFlagged(ApplicationInfo info) {
        // A null info answers false, as for an app that is not suspended.
        return info != null && (info.flags & ApplicationInfo.FLAG_SUSPENDED) != 0;
    }
}
