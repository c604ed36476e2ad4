/*
 * Opens the context's default SharedPreferences on the first getValue call and returns that same
 * instance afterwards.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The default shared preferences, opened on first use. */
public final class PreferencesLazy extends LazyValue {
    public final Context context;
    private SharedPreferences value;

    public PreferencesLazy(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so threads racing on first use open and store only one instance.
     */
    @Override
    public synchronized Object getValue() {
        if (value == null) {
            value = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return value;
    }
}
