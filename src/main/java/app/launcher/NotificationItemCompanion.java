package app.launcher;

/** The notification item's static side. */
public final class NotificationItemCompanion {
}
