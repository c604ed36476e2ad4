package app.launcher;

import android.content.BroadcastReceiver;

/**
 * Base of the receivers the launcher registers while it runs (not in the manifest), for example
 * through AndroidApiHelper.registerReceiverForResult; each subclass says what a broadcast does.
 */
public abstract class LauncherBroadcastReceiver extends BroadcastReceiver {
}
