package app.launcher;

import android.app.Activity;

/** Drives one settings screen's pages for the view model, which outlives the screen. */
public final class SettingsController {
    public final SettingsPageState state;
    public final SettingsPageDispatcher dispatcher;
    public Activity host;

    public SettingsController(Activity host, SettingsPageState state, SettingsPageDispatcher dispatcher) {
        this.host = host;
        this.state = state;
        this.dispatcher = dispatcher;
    }

    /** Lets go of the screen and its pages, so the view model does not keep them. */
    public void release() {
        host = null;
        state.current = null;
        state.previous = null;
    }
}
