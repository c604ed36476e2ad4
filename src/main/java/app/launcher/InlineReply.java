package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;

/** A reply typed or picked under a notification: the action that carries it, its input and the offered choices. */
public final class InlineReply {
    public final MediaConnection item;
    public final NotificationAction notificationAction;
    public final Notification.Action action;
    public final PendingIntent replyIntent;
    public final RemoteInput remoteInput;
    /**
     * The caller's list object itself is kept, so later changes to it show here.
     */
    public final List choices;

    /**
     * Parts are stored as given, with no checks, so a null part stays null.
     */
    public InlineReply(MediaConnection item, NotificationAction notificationAction, Notification.Action action,
            PendingIntent replyIntent, RemoteInput remoteInput, List choices) {
        this.item = item;
        this.notificationAction = notificationAction;
        this.action = action;
        this.replyIntent = replyIntent;
        this.remoteInput = remoteInput;
        this.choices = choices;
    }
}
