package app.launcher;

import java.util.List;

/** A messaging notification's parts: its icon, its title, its text (one sender) or its rows (several). */
public final class MessagingModel {
    public final Object icon;
    public final Object title;
    public final Object text;
    public final List<IconEntry> messages;

    /**
     * The list is stored, not copied, so later changes to it show here.
     */
    public MessagingModel(Object icon, Object title, Object text, List<IconEntry> messages) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.messages = messages;
    }
}
