package app.launcher;

import android.app.Activity;

/** Keeps the settings view model across the screens that show it, and the one showing it now. */
public final class SettingsHolder {
    public final SettingsViewModel viewModel;
    public Activity hostActivity;

    public SettingsHolder(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
