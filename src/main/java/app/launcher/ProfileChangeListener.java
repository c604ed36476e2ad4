package app.launcher;

import android.content.pm.LauncherApps;

/** The launcher's view of the device's user profiles, through the LauncherApps service. */
public final class ProfileChangeListener {
    /**
     * The service the type resolver asks for a profile's launcher user info.
     */
    public final LauncherApps launcherApps;

    public ProfileChangeListener(LauncherApps launcherApps) {
        this.launcherApps = launcherApps;
    }
}
