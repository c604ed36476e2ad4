package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The rate prompt's state: whether it is done with, the remote config that gives the chance of
 * showing it, and the app-wide scope its prompt runs in (it may outlive the settings screen).
 */
public final class SettingsState implements RateSettings {
    /**
     * Stored flags live under this key; renaming it offers the prompt again to users who answered
     * it.
     */
    public static final String KEY_RATE_PROMPT_DONE = "dralalio.launcher.key.RATE_PROMPT_DONE";

    public final SharedPreferences prefs;
    public final RemoteConfig remoteConfig;
    /**
     * App-wide, so a prompt's work is not cut off when the settings screen ends.
     */
    public final CoroutineScope scope;
    /** The details panel the rate prompt is shown in; null while it is not shown. */
    public final ObservableValue ratePromptHost = new ObservableValue(null);

    public SettingsState(SharedPreferences prefs, RemoteConfig remoteConfig, CoroutineScope scope) {
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
        this.scope = scope;
    }

    /** Done once the user answered the prompt; it is not offered again. */
    public boolean isDone() {
        // False while the key was never written, so a new install sees the prompt as not done.
        return prefs.getBoolean(KEY_RATE_PROMPT_DONE, false);
    }
}
