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
}
