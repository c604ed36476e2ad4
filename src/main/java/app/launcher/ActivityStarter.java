package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Starts the screens the launcher opens from its own. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    /**
     * Starts the intent's activity with the given options (null for none). An activity that is
     * not there leaves the caller's screen as it is instead of ending it.
     */
    public static void start(Intent intent, Activity activity, Bundle options) {
        try {
            // The options are passed on as given.
            activity.startActivity(intent, options);
        } catch (ActivityNotFoundException e) {
            // Only a missing activity is caught. A SecurityException or any other failure still
            // reaches the caller.
            Log.w("ActivityStarter", "no activity for " + intent, e);
        }
    }
}
