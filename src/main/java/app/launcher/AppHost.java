package app.launcher;

/** The app a shortcut belongs to, as the shortcut's icon falls back to its activity's. */
public final class AppHost {
    public final LauncherAppsProvider launcherApps;

    /**
     * Keeps the provider as given; nothing is looked up here.
     */
    public AppHost(LauncherAppsProvider launcherApps) {
        this.launcherApps = launcherApps;
    }
}
