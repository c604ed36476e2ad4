package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The search's integration with the Sesame app: offered only while that app is installed, and on
 * once the user turns it on.
 */
public final class SesameIntegration {
    public static final String PACKAGE = "ninja.sesame.app.edge";
    public static final String KEY_ENABLED = "dralalio.launcher.key.SESAME_INTEGRATION";

    public final SharedPreferences preferences;
    public final State state;

    public SesameIntegration(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        this.state = new State(isInstalled(context));
    }

    public boolean isEnabled() {
        return state.available && preferences.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    private static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the integration can be offered, as found when the settings were made. */
    public static final class State {
        public final boolean available;

        public State(boolean available) {
            this.available = available;
        }
    }
}
