package app.launcher;

import android.app.Notification;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;

/** One notification as the summary counts it: its app, channel and the user's marks on it. */
public final class NotificationRecord {
    public final String packageName;
    public final String channelId;
    public final String channelName;
    public final boolean isMuted;
    /** How many times it was posted. */
    public final int count;
    public final boolean isFamily;
    /** 0 (min) to 4 (max), the platform's -2..2 priority moved up by 2. */
    public final int priority;
    /** The user's vote: 1 up, -1 down, 0 none. */
    public final int vote;
    public final long postedAt;

    public NotificationRecord(String packageName, String channelId, String channelName, boolean isMuted, int count,
                              boolean isFamily, int priority, int vote, long postedAt) {
        this.packageName = packageName;
        this.channelId = channelId;
        this.channelName = channelName;
        this.isMuted = isMuted;
        this.count = count;
        this.isFamily = isFamily;
        this.priority = priority;
        this.vote = vote;
        this.postedAt = postedAt;
    }

    /** A posted notification not yet marked by the user. */
    @SuppressWarnings("deprecation")
    public static NotificationRecord of(StatusBarNotification sbn) {
        Notification n = sbn.getNotification();
        String channel = n.getChannelId();
        // The channel id stands in as the channel name. Each record starts with count 1, not
        // muted, not family and unvoted.
        return new NotificationRecord(sbn.getPackageName(), channel, channel, false, 1, false,
                n.priority - Notification.PRIORITY_MIN, 0, sbn.getPostTime());
    }

    /** The app the notification came from, as the summary names it. */
    public Source resolve(UserProfileCache store) {
        // A new Source on each call, and nothing is cached. Each getLabel asks the package manager
        // again.
        return new Source(store, packageName);
    }

    /** A notification's app; its label is read from the package manager. */
    public static final class Source {
        private final UserProfileCache store;
        private final String packageName;

        Source(UserProfileCache store, String packageName) {
            this.store = store;
            this.packageName = packageName;
        }

        /** The app's label; its package name when the app is not installed. */
        public String getLabel() {
            PackageManager pm = store.context.getPackageManager();
            try {
                // Reads the label of the app installed under packageName.
                return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // An uninstalled or unknown package shows its name rather than failing the
                // summary.
                return packageName;
            }
        }
    }
}
