package app.launcher;

import android.content.SharedPreferences;

/** Shows a choice prompt: the preferences it stores the answer in and its settings. */
public final class ChoicePresenter {
    public final SharedPreferences preferences;
    public final ChoiceSettings settings;

    /**
     * The answer goes into preferences under the key of the settings' value.
     */
    public ChoicePresenter(SharedPreferences preferences, ChoiceSettings settings) {
        this.preferences = preferences;
        this.settings = settings;
    }
}
