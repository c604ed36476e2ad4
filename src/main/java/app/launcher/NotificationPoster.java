package app.launcher;

/** The posted notifications' component, registered by the launcher's setup under its own type. */
public final class NotificationPoster {
}
