package app.launcher;

import android.content.Context;
import android.preference.PreferenceManager;

import common.KoinRegistry;
import common.ShapePart;

/**
 * Where fire-and-forget GET requests (RequestThread) go: a setting, a server on this machine
 * unless set otherwise.
 */
public final class RequestEndpoint {
    public static final String KEY_URL = "dralalio.launcher.key.REQUEST_SERVER_URL";
    public static final String DEFAULT_URL = "http://127.0.0.1:8083/ping";

    private RequestEndpoint() {
    }

    /** The setting as the running app holds it; before the app's container starts, the default. */
    public static String url() {
        // Null until the app's container starts, as early in startup.
        KoinRegistry registry = ShapePart.koinApplication;
        if (registry == null) {
            return DEFAULT_URL;
        }
        // The root scope's Context opens the default preferences, where the setting is stored.
        Context context = (Context) ((KoinScope) registry.scopes.rootScope).get(ClassKeys.key(Context.class), null, null);
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_URL, DEFAULT_URL);
    }
}
