/*
 * Builds the presenter for the look settings page. The base ScreenPresenter takes the activity and
 * view, and this class keeps the look page's preferences, stores, icon-pack repository, policy,
 * icon loader and theme provider as final public fields.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

/** Runs the look page's screen with the look settings' parts. */
public final class LookScreenPresenter extends ScreenPresenter {
    public final SharedPreferences preferences;
    /**
     * This field and iconLoader are typed as Object, so code using them must cast them first.
     */
    public final Object appStore;
    public final DataStore dataStore;
    public final IconPackRepository themeRepository;
    public final Policy policy;
    public final Object iconLoader;
    public final ThemeProvider themeProvider;

    public LookScreenPresenter(SettingsActivity activity, ScreenView view, SharedPreferences preferences,
            Object appStore, DataStore dataStore, IconPackRepository themeRepository, Policy policy,
            Object iconLoader, ThemeProvider themeProvider) {
        super(activity, view);
        this.preferences = preferences;
        this.appStore = appStore;
        this.dataStore = dataStore;
        this.themeRepository = themeRepository;
        this.policy = policy;
        this.iconLoader = iconLoader;
        this.themeProvider = themeProvider;
    }
}
