package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

/**
 * A page of the settings list: it builds its group of entries under the list's root, keeps their
 * summaries current as the preferences change, and makes the presenter of its own screen.
 */
public abstract class BasePreferenceScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingsHost host;
    public final String screenKey;
    public final AppDatabase database;

    protected BasePreferenceScreen(SettingsHost host, String screenKey) {
        this.host = host;
        this.screenKey = screenKey;
        this.database = host.database;
    }

    public abstract SettingsGroup buildScreen(SettingsActivity activity, SettingsGroupBuilder parent);

    public abstract ScreenPresenter createPresenter(SettingsActivity activity, ScreenView view);

    /** The page's name, as analytics and the back stack know it. */
    public abstract String getScreenName();

    public CharSequence formatTitle(int titleRes, Context context) {
        return context.getText(titleRes);
    }
}
