package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ShortcutInfo;
import android.service.notification.NotificationListenerService;

import java.util.List;
import java.util.Objects;

/**
 * What the ranking says of a notification: importance, the channel's id (the settings fragment) and
 * name, a conversation title, the system's suggested actions and replies, the conversation's
 * shortcut, and whether it is hidden, silent or alerting. priorityLevel 1 marks a low-priority one.
 */
public final class NotificationContent {
    public final int importance;
    public final String settingsFragment;
    public final CharSequence channelName;
    public final CharSequence conversationTitle;
    public final int priorityLevel;
    public final List<Notification.Action> actions;
    public final List<CharSequence> replies;
    public final ShortcutInfo shortcut;
    public final boolean hidden;
    public final boolean silent;
    public final boolean alerting;

    public NotificationContent(int importance, String settingsFragment, CharSequence channelName,
            CharSequence conversationTitle, int priorityLevel, List<Notification.Action> actions,
            List<CharSequence> replies, ShortcutInfo shortcut, boolean hidden, boolean silent, boolean alerting) {
        this.importance = importance;
        this.settingsFragment = settingsFragment;
        this.channelName = channelName;
        this.conversationTitle = conversationTitle;
        this.priorityLevel = priorityLevel;
        this.actions = actions;
        this.replies = replies;
        this.shortcut = shortcut;
        this.hidden = hidden;
        this.silent = silent;
        this.alerting = alerting;
    }

    /**
     * The content the system's ranking gives the notification: its channel, whether it alerts
     * (importance default or higher) or stays silent, the suggested actions and replies and the
     * conversation's shortcut; the conversation title is the notification's own. Without a ranking
     * it is taken as alerting on its own channel.
     */
    public static NotificationContent of(NotificationListenerService.Ranking ranking, Notification notification) {
        // Read before the ranking check, so both paths carry the title.
        CharSequence conversationTitle = notification.extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE);
        // Without a ranking, the notification is treated as default importance: alerting, not
        // hidden, with no suggestions or shortcut.
        if (ranking == null) {
            return new NotificationContent(NotificationManager.IMPORTANCE_DEFAULT, notification.getChannelId(), null,
                    conversationTitle, 0, List.of(), List.of(), null, false, false, true);
        }
        int importance = ranking.getImportance();
        NotificationChannel channel = ranking.getChannel();
        // A ranking without a channel falls back to the notification's own channel id and gives no
        // channel name.
        return new NotificationContent(importance, channel != null ? channel.getId() : notification.getChannelId(),
                channel != null ? channel.getName() : null, conversationTitle, ranking.isAmbient() ? 1 : 0,
                ranking.getSmartActions(), ranking.getSmartReplies(), ranking.getConversationShortcutInfo(),
                ranking.isSuspended(), importance < NotificationManager.IMPORTANCE_DEFAULT,
                importance >= NotificationManager.IMPORTANCE_DEFAULT);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationContent)) return false;
        NotificationContent o = (NotificationContent) other;
        return importance == o.importance && priorityLevel == o.priorityLevel && hidden == o.hidden
                && silent == o.silent && alerting == o.alerting
                && Objects.equals(settingsFragment, o.settingsFragment)
                && Objects.equals(channelName, o.channelName)
                && Objects.equals(conversationTitle, o.conversationTitle)
                && actions.equals(o.actions) && replies.equals(o.replies)
                && Objects.equals(shortcut, o.shortcut);
    }

    @Override
    public int hashCode() {
        // Hashes only some of the fields equals compares, and only the lists' sizes. Equal
        // contents hash alike; unequal ones may collide.
        return Objects.hash(importance, settingsFragment, priorityLevel, actions.size(), replies.size());
    }
}
