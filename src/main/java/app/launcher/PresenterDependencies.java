/*
 * Bundles the seven things the look page's presenter is built with into final fields set once.
 * appStore and iconLoader are held as plain Object, with no type checked here.
 */
package app.launcher;

import android.content.SharedPreferences;

/** What the look page's presenter is made with. */
public final class PresenterDependencies {
    public final SharedPreferences preferences;
    public final Object appStore;
    public final DataStore dataStore;
    public final IconPackRepository themeRepository;
    public final Policy policy;
    public final Object iconLoader;
    public final ThemeProvider themeProvider;

    /**
     * Stores each argument as passed, with no null checks or copies.
     */
    public PresenterDependencies(SharedPreferences preferences, Object appStore, DataStore dataStore,
            IconPackRepository themeRepository, Policy policy, Object iconLoader, ThemeProvider themeProvider) {
        this.preferences = preferences;
        this.appStore = appStore;
        this.dataStore = dataStore;
        this.themeRepository = themeRepository;
        this.policy = policy;
        this.iconLoader = iconLoader;
        this.themeProvider = themeProvider;
    }
}
