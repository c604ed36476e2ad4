package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** The launcher host on a device: it passes the platform's profile broadcasts on. */
public class LauncherHostImpl extends DefaultLauncherHost {
    public final ProfileReceiver profileReceiver;

    public LauncherHostImpl(Context context) {
        super(context);
        this.profileReceiver = new ProfileReceiver(context);
    }

    /** Registers listeners for the broadcasts that add or remove a user profile. */
    public static final class ProfileReceiver {
        public final Context context;

        public ProfileReceiver(Context context) {
            this.context = context;
        }

        /** The listener hears each profile broadcast from now on, on the main thread. */
        public void register(ProfileBroadcastReceiver listener) {
            IntentFilter filter = new IntentFilter();
            // Both the general and the managed-profile actions are registered, so the listener
            // hears either kind of profile change.
            filter.addAction(Intent.ACTION_PROFILE_ADDED);
            filter.addAction(Intent.ACTION_PROFILE_REMOVED);
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_ADDED);
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED);
            // Each call makes and registers a new receiver, so registering one listener twice
            // makes it hear every broadcast twice.
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    // A broadcast that has no action is dropped before it reaches the listener.
                    if (action != null) {
                        listener.onProfileBroadcast(intent, action);
                    }
                }
            };
            // Only the system sends these broadcasts, and it reaches a receiver that is not
            // exported.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }
}
