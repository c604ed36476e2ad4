package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remote configuration answered from values kept on the device: the file holds what a fetch
 * would have stored. A key without a stored value is unset (source 0), which the screens read as
 * "feature off".
 */
public final class RemoteConfig {
    public static final String PREFS_NAME = "remote_config";

    public final SharedPreferences values;

    public RemoteConfig(Context context) {
        // Private mode keeps the stored values readable by this app only.
        this.values = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public RemoteValue getValue(String key) {
        String stored = values.getString(key, null);
        if (stored == null) {
            // An unset key gives empty text with source 0 rather than null, so callers always get
            // a value.
            return new RemoteValue(RemoteValue.SOURCE_STATIC, "");
        }
        return new RemoteValue(RemoteValue.SOURCE_REMOTE, stored);
    }

    /** The stored flag; null while the key is unset, so the caller tells "off" from "never set". */
    public Boolean getBoolean(String key) {
        String stored = values.getString(key, null);
        // Boolean.valueOf gives true only for "true", in any case; any other stored text is false.
        return stored == null ? null : Boolean.valueOf(stored);
    }

    /** The stored number; null while the key is unset or not a number. */
    public Integer getInt(String key) {
        String stored = values.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            // Trimmed first, so " 5 " reads as 5.
            return Integer.valueOf(stored.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
