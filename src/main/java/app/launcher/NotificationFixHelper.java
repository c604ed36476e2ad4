package app.launcher;

/** Where the notification-fix dialog's entries are opened from; the store of the notifications it fixes. */
public interface NotificationFixHelper {
}
