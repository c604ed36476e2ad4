package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The search settings, read from the app's preferences. */
public final class SearchSettings {
    /**
     * These strings name values stored in the user's preferences; changing one drops the saved
     * setting.
     */
    public static final String KEY_CONTACT_SEARCH = "dralalio.launcher.key.ENABLE_CONTACT_SEARCH";
    public static final String KEY_HOME_SEARCH = "dralalio.launcher.key.HOME_SEARCH";
    public static final String KEY_SUGGESTIONS_ENGINE = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE";

    public final SharedPreferences preferences;
    /** Contact search is on until the user turns it off. */
    public final BooleanPreference contactSearch;
    public final SearchEngines engines = new SearchEngines();
    // The parts that need the app's context; null when made from the preferences alone.
    public final Object permissions;
    public final Object sesame;
    /** The activity showing the search settings and its coroutine scope, while one does. */
    public Object host;
    public Object scope;

    public SearchSettings(SharedPreferences preferences) {
        this(null, preferences);
    }

    public SearchSettings(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        // The default is true, so a user who never touched the switch has contact search on.
        this.contactSearch = new BooleanPreference(preferences, KEY_CONTACT_SEARCH, true);
        // The one-argument constructor passes a null context, which leaves permissions and sesame
        // null. Callers must check them before use.
        this.permissions = context != null ? new PermissionHelper(context) : null;
        this.sesame = context != null ? new SesameIntegration(context, preferences) : null;
    }

    /**
     * Contact search is on until the user turns it off; it finds contacts only while the
     * contacts permission is granted.
     */
    public boolean isContactSearchEnabled() {
        return contactSearch.isEnabled();
    }
}
