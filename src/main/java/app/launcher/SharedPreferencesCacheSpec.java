package app.launcher;

import android.content.SharedPreferences;

/** The onboarding flows' results kept in the app's preferences. */
public final class SharedPreferencesCacheSpec implements CacheSpec {
    /**
     * Renaming the key makes stored trial starts unreadable, so running trials would read as none.
     */
    static final String KEY_TRIAL_START = "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP";

    public final SharedPreferences preferences;

    public SharedPreferencesCacheSpec(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The keep-default reminder belongs to a running trial: one has started when its start time
     * is stored, and either answer to the reminder ends it by storing 0.
     */
    public boolean isReminderEnabled() {
        // A missing key also reads as 0, so a trial never started and one already answered look
        // alike.
        return preferences.getLong(KEY_TRIAL_START, 0L) != 0L;
    }

    /** The preferences the trial's start is kept in, under the name the trial reads them. */
    public SharedPreferences getItemInfo() {
        // The same preferences object that was passed in.
        return preferences;
    }
}
