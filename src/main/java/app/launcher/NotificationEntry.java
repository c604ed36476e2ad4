package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/** A posted notification as the launcher lists it. */
public interface NotificationEntry {
    int getNotificationId();

    String getPackageName();

    boolean isDismissibleItem();

    NotificationCategory getCategory();

    boolean hasConversationTitle();

    ItemState getItemState(UserProfileCache profiles);

    boolean isConversationItem();

    /** The channel id the app's notification settings open at; "" for none. */
    String getSettingsFragment();

    int getPriorityLevel();

    CharSequence getChannelName();

    boolean isGroupSummary();

    boolean isSuppressed();
}
