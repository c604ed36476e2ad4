package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

/** An action a notification offers, as a chip shows it: its title, its icon and the intent it sends. */
public final class NotificationAction {
    public final Notification.Action action;
    public final CharSequence title;
    public final Drawable icon;
    public final PendingIntent intent;

    /**
     * title, icon and intent are kept as given, not read from action, so they may differ from it.
     */
    public NotificationAction(Notification.Action action, CharSequence title, Drawable icon, PendingIntent intent) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.intent = intent;
    }
}
