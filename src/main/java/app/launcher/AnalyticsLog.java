package app.launcher;

import android.util.Log;

/** Records the launcher's analytics events in the system log. */
public final class AnalyticsLog implements ExtraProvider {
    private static final String TAG = "LauncherEvents";

    @Override
    public void logEvent(String event) {
        Log.i(TAG, event);
    }

    @Override
    public void trackEvent(String event, android.os.Bundle params) {
        Log.i(TAG, event + " " + params);
    }

    @Override
    public void setProperty(String name, String value) {
        Log.i(TAG, name + "=" + value);
    }
}
