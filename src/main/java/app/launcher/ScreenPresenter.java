package app.launcher;

import dralalio.launcher.settings.SettingsActivity;

/** Runs a settings page's own screen: the activity it is on and the view it draws into. */
public abstract class ScreenPresenter {
    public final SettingsActivity activity;
    public final ScreenView view;

    /**
     * Both are fixed for the presenter's life.
     */
    protected ScreenPresenter(SettingsActivity activity, ScreenView view) {
        this.activity = activity;
        this.view = view;
    }
}
