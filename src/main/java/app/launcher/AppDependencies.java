/*
 * Holds eight shared launcher dependencies as public final fields. The constructor fills them
 * once, so an instance never changes its references. Several field names differ from their types:
 * `scheduler` is an AppRegistryProvider and `widgetHost` is a Policy.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class AppDependencies {
    public final AppSettings settings;
    public final Database database;
    public final AppStore appStore;
    public final AppRegistryProvider scheduler;
    public final ThemeStore themeStore;
    public final Policy widgetHost;
    public final Tracker tracker;
    public final SharedPreferences preferences;

    /**
     * Stores each argument exactly as passed, without null checks, so a null argument leaves a
     * null field.
     */
    public AppDependencies(AppSettings settings, Database database, AppStore appStore, AppRegistryProvider scheduler, ThemeStore themeStore, Policy widgetHost, Tracker tracker, SharedPreferences preferences) {
        this.settings = settings;
        this.database = database;
        this.appStore = appStore;
        this.scheduler = scheduler;
        this.themeStore = themeStore;
        this.widgetHost = widgetHost;
        this.tracker = tracker;
        this.preferences = preferences;
    }
}
