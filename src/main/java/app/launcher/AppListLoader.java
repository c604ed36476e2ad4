package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** Reads the launcher activities of the installed apps from LauncherApps. */
public final class AppListLoader implements AppSource {
    public final LauncherApps launcherApps;

    public AppListLoader(LauncherApps launcherApps) {
        this.launcherApps = launcherApps;
    }

    /** The user's launcher activities, of packageName only when it is given. */
    public static List<ActivityEntry> loadActivities(AppListLoader loader, LauncherApps launcherApps, String packageName,
            UserHandle user, Object filter, int defaults) {
        List<ActivityEntry> entries = new ArrayList<>();
        // A null packageName makes LauncherApps list every package of the user.
        for (LauncherActivityInfo info : launcherApps.getActivityList(packageName, user)) {
            // One entry per activity, so a package with two launcher activities gives two entries,
            // in LauncherApps' order.
            entries.add(new ActivityEntry(info.getComponentName().getPackageName(),
                    info.getComponentName().getClassName(), user, info.getLabel()));
        }
        return entries;
    }
}
