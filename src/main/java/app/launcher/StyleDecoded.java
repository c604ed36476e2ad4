package app.launcher;

import android.content.pm.LauncherApps;

/** The launcher-apps service a profile cache asks about a user's profile type. */
public final class StyleDecoded implements ChangeListenerValue {
    /**
     * The system LauncherApps service; this class only holds it.
     */
    public final LauncherApps launcherApps;

    public StyleDecoded(LauncherApps launcherApps) {
        this.launcherApps = launcherApps;
    }
}
