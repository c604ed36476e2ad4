package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

/** One app's launcher activity as the system's LauncherApps resolves it in a profile. */
public final class LauncherAppsProvider {
    public final LauncherApps launcherApps;
    public final ComponentName component;

    public LauncherAppsProvider(LauncherApps launcherApps, ComponentName component) {
        this.launcherApps = launcherApps;
        this.component = component;
    }

    /** The activity in the user's profile, or null when it is not installed there (or locked). */
    public LauncherActivityInfo getActivity(UserHandle user) {
        try {
            // An explicit component together with MAIN and LAUNCHER resolves only that activity,
            // and only while it is a launcher entry in user's profile.
            return launcherApps.resolveActivity(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component),
                    user);
        } catch (SecurityException | IllegalStateException e) {
            // Both exceptions mean the profile cannot be queried now, so callers get null, the
            // same as for an app that is not installed.
            return null;
        }
    }
}
