package app.launcher;

import android.content.SharedPreferences;

/**
 * The digital wellbeing initiative a user may join: the answer is kept in preferences, and the
 * invitation's dialog lists its goals and its data principles.
 */
public final class WellbeingInitiative {
    static final String KEY_JOINED = "dralalio.launcher.key.WELLBEING_INITIATIVE_JOINED";

    public final SharedPreferences preferences;

    public WellbeingInitiative(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Keeps the user's answer to the invitation. */
    public void setJoined(boolean joined) {
        // Answering again replaces the earlier answer. The write to disk happens asynchronously.
        preferences.edit().putBoolean(KEY_JOINED, joined).apply();
    }

    /** The user's answer; null until the invitation was answered. */
    public Boolean getJoined() {
        // contains separates never answered from answered no. The default of getBoolean is never
        // used once the key exists.
        return preferences.contains(KEY_JOINED) ? preferences.getBoolean(KEY_JOINED, false) : null;
    }

    /** The goals header and the goals as rows, as the migration prompt shows them. */
    public static void addGoalsSection(DialogBuilder dialog) {
        // The rows come from the migration prompt, so both dialogs show the same goals.
        WellbeingMigrationPrompt.Companion.addGoalsSection(dialog);
    }

    /** The data principles header and the principles as rows, as the migration prompt shows them. */
    public static void addPrinciplesSection(DialogBuilder dialog) {
        // Likewise shared with the migration prompt.
        WellbeingMigrationPrompt.Companion.addPrinciplesSection(dialog);
    }
}
