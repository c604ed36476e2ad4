package app.launcher;

import android.content.Intent;

/** Told of the platform's broadcasts that a user profile was added or removed. */
public interface ProfileBroadcastReceiver {
    /**
     * Receives the broadcast's intent together with its action string.
     */
    void onProfileBroadcast(Intent intent, String action);
}
