package app.launcher;

/** What sent the user to the notification settings; it reads the access again when they return. */
public interface NotificationSettingsTarget {
}
