package app.launcher;

import android.content.SharedPreferences;

/**
 * The user's choice about crash reports, kept in preferences: whether they are sent on their
 * own, and whether a choice was made at all.
 */
public final class CrashSettings {
    /**
     * The stored choice lives under this exact key; renaming it loses the choice and makes
     * hasAutoUploadChoice false.
     */
    static final String KEY_AUTO_UPLOAD = "dralalio.launcher.key.CRASH_REPORTS_AUTO_UPLOAD";

    public final SharedPreferences preferences;

    public CrashSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isAutoUploadEnabled() {
        // No stored choice reads as off.
        return preferences.getBoolean(KEY_AUTO_UPLOAD, false);
    }

    public boolean hasAutoUploadChoice() {
        // True once either answer was stored, including false.
        return preferences.contains(KEY_AUTO_UPLOAD);
    }
}
