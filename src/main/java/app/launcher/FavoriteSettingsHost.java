package app.launcher;

/** Applies the icon settings to the favourites the settings store keeps. */
public final class FavoriteSettingsHost {
    /**
     * The stored key; whatever reads the badge setting must use this exact string.
     */
    public static final String KEY_BADGE_PROFILE = "KEY_FAVORITES_BADGE_PROFILE";

    private final SettingsActivity activity;
    private final IconSettings iconSettings;

    public FavoriteSettingsHost(SettingsActivity activity, IconSettings iconSettings) {
        this.activity = activity;
        this.iconSettings = iconSettings;
    }

    /** The favourites badge icons for their profile as the item icons do; it stays so across starts. */
    public void apply() {
        // apply() writes to disk in the background; the in-memory value changes at once.
        activity.prefs.edit().putBoolean(KEY_BADGE_PROFILE, iconSettings.settingsFlag).apply();
    }
}
