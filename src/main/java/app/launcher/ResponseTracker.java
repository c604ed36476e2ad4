package app.launcher;

import android.content.SharedPreferences;

/** Remembers the last deep link announced, so the same answer is not broadcast twice. */
public final class ResponseTracker {
    // The DeepLinkContext whose app announces the link.
    public final Object value;
    private final SharedPreferences prefs;

    public ResponseTracker(DeepLinkContext value, SharedPreferences prefs) {
        this.value = value;
        this.prefs = prefs;
    }

    /** True, and the link remembered, unless this link with this timestamp was already announced. */
    public synchronized boolean checkTimestamp(double timestamp, String deepLink) {
        // The timestamp is stored and compared as its Double.toString text. Example: 1.5 is kept
        // as "1.5".
        String stamp = Double.toString(timestamp);
        if (deepLink.equals(prefs.getString("deferred_link", null))
                && stamp.equals(prefs.getString("deferred_link_timestamp", null))) {
            return false;
        }
        // The check and this write run under one lock, so two calls with the same link can't both
        // return true.
        prefs.edit().putString("deferred_link", deepLink).putString("deferred_link_timestamp", stamp).apply();
        return true;
    }
}
