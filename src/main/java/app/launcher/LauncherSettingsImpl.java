package app.launcher;

import android.content.SharedPreferences;

/** The launcher's settings with the values read from its preferences. */
public final class LauncherSettingsImpl extends LauncherSettings {
    /**
     * Stored as an int; if this key holds another type, getInt throws ClassCastException.
     */
    static final String KEY_RECENT_LIMIT = "recent_items_limit";
    /**
     * Used while the key is unset, as on a fresh install: ten items.
     */
    static final int DEFAULT_RECENT_LIMIT = 10;

    public LauncherSettingsImpl(SharedPreferences preferences, DeviceInfoProvider deviceInfo, EventDispatcher events, LabelFormatter labelFormatter, IconCache iconCache, Palette palette, AppScope scope, ActionHelper actions) {
        super(preferences, deviceInfo, events, labelFormatter, iconCache, palette, scope, actions);
    }

    /** How many recent items are kept; read each time, so a changed setting applies at once. */
    public int getLimit() {
        return preferences.getInt(KEY_RECENT_LIMIT, DEFAULT_RECENT_LIMIT);
    }
}
