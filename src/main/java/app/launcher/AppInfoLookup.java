package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;

/** The installed app behind an item, for the item's user; null when it is not installed there. */
public final class AppInfoLookup {
    private final Context context;

    public AppInfoLookup(Context context) {
        this.context = context;
    }

    public ApplicationInfo find(ItemInfo item) {
        // The service is fetched on every call rather than kept.
        LauncherApps apps = context.getSystemService(LauncherApps.class);
        try {
            // Flags 0 asks for no extra data; a package absent for the item's user answers null,
            // not an exception.
            return apps.getApplicationInfo(item.packageName, 0, item.getUserHandle());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
