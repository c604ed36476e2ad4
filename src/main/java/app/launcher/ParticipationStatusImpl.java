package app.launcher;

import android.content.SharedPreferences;

/**
 * The user's part in the wellbeing initiative, kept as the version they opted in at: 0 for none.
 * Joining now opts in at the current version. The surveys' answers are stored under that version.
 */
public final class ParticipationStatusImpl implements ParticipationStatus, PreferenceStore, SurveyConfig {
    static final String OPT_IN_VERSION = "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION";
    static final int CURRENT_VERSION = 2;

    public final SharedPreferences preferences;

    public ParticipationStatusImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Any stored version above 0 counts, so users who opted in at an older version still take
     * part.
     */
    public boolean isParticipating() {
        return preferences.getInt(OPT_IN_VERSION, 0) > 0;
    }

    @Override
    public int getRank() {
        return preferences.getInt(OPT_IN_VERSION, 0);
    }

    @Override
    public SharedPreferences getPrefs() {
        return preferences;
    }

    /**
     * apply writes to disk later, but reads through these preferences see the new value at once.
     * Opting out stores 0.
     */
    @Override
    public void setOptedIn(boolean optedIn) {
        preferences.edit().putInt(OPT_IN_VERSION, optedIn ? CURRENT_VERSION : 0).apply();
    }
}
