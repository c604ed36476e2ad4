/*
 * Holds everything a notification tile draws, as final fields set once in the constructor: an id,
 * the title and text, message rows, the icon, a picture with its description, the action chips and
 * the inline reply.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/** What a notification tile shows, built once per notification: texts, message rows, icon, picture, actions, reply. */
public final class NotificationViewModel {
    public final long id;
    public final CharSequence title;
    public final CharSequence text;
    public final List<IconEntry> messages;
    public final Drawable icon;
    public final IconResult image;
    public final String imageDescription;
    public final List<NotificationAction> actions;
    public final InlineReply inlineReply;

    /**
     * Keeps the lists as given, so a caller that later changes them changes what the tile shows.
     */
    public NotificationViewModel(long id, CharSequence title, CharSequence text, List<IconEntry> messages, Drawable icon,
            IconResult image, String imageDescription, List<NotificationAction> actions, InlineReply inlineReply) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.messages = messages;
        this.icon = icon;
        this.image = image;
        this.imageDescription = imageDescription;
        this.actions = actions;
        this.inlineReply = inlineReply;
    }
}
