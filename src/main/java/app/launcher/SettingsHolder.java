package app.launcher;

import android.app.Activity;

/** Keeps the settings view model across the screens that show it, and the one showing it now. */
public final class SettingsHolder {
    public final SettingsViewModel viewModel;
    public Activity hostActivity;
    /** The scope the showing screen runs the settings' work in; set with hostActivity. */
    public kotlinx.coroutines.CoroutineScope scope;

    public SettingsHolder(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Turns the feature a consent sheet offers on or off; it stays so across starts. */
    public void setEnabled(boolean enabled) {
        viewModel.prefs.edit().putBoolean(FEATURE_ENABLED_KEY, enabled).apply();
    }

    public static final String FEATURE_ENABLED_KEY = "dralalio.launcher.key.APP_CATEGORIZATION_ENABLED";
}
