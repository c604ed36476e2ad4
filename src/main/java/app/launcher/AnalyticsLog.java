package app.launcher;

import android.util.Log;

/** Records the launcher's analytics events in the system log. */
public final class AnalyticsLog implements ExtraProvider, Tracker {
    private static final String TAG = "LauncherEvents";

    @Override
    public void logEvent(String event) {
        Log.i(TAG, event);
    }

    // The system log is always there to record to.
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setUserProperty(String name, String value) {
        Log.i(TAG, name + "=" + value);
    }
}
