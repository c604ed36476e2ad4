package dralalio.launcher.notification;

import android.content.ComponentName;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The launcher's notification listener. While the system has it connected it is reachable through
 * instanceRef, and it keeps the newest notification posted, which the notification summary shows.
 */
public final class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();
    /** The connected listener; weak, so a listener the system let go of is not kept. */
    public static volatile Reference<NotificationListener> instanceRef;

    /** The connected listener, which the notification summary reads; null while none is. */
    public static volatile NotificationListener current;

    /** The notifications posted while connected. */
    public final app.launcher.NotificationCache cache = new app.launcher.NotificationCache();
    /** The apps put to sleep; null when none is. */
    public volatile app.launcher.QuietRule quietRule;

    /** Takes compact items off the launcher's screens; null while no screen shows them. */
    public volatile app.launcher.ListenerCallback callback;
    /** The notification items the launcher's screens show, by key. */
    public final java.util.Map<String, app.launcher.MediaConnection> items = new java.util.concurrent.ConcurrentHashMap<>();

    /** The media sessions the home screen shows and the ones swiped away. */
    public final app.launcher.MediaSessionTracker sessionTracker = new app.launcher.MediaSessionTracker();

    /** The notification the summary shows now; null when there is none. */
    public volatile StatusBarNotification activeNotification;

    /** The active media sessions, as the system tells the listener of them: the tracker publishes them. */
    private final MediaSessionManager.OnActiveSessionsChangedListener sessionsChanged = sessions -> {
        // A null list of sessions is published as empty.
        sessionTracker.publishSessions(sessions != null ? sessions : java.util.Collections.emptyList());
        app.launcher.NotificationBadges.changed();
    };

    @Override
    public void onListenerConnected() {
        // Both references are set on connect. On disconnect they are cleared only if they still
        // point to this listener.
        instanceRef = new WeakReference<>(this);
        current = this;
        // A connected notification listener may see the media sessions.
        MediaSessionManager sessions = getSystemService(MediaSessionManager.class);
        ComponentName self = new ComponentName(this, NotificationListener.class);
        // The listener is registered before the current sessions are read, so no change falls
        // between the two.
        sessions.addOnActiveSessionsChangedListener(sessionsChanged, self);
        sessionsChanged.onActiveSessionsChanged(sessions.getActiveSessions(self));
    }

    @Override
    public void onListenerDisconnected() {
        // Unregistered first, so no session change arrives after the listener is cleared.
        getSystemService(MediaSessionManager.class).removeOnActiveSessionsChangedListener(sessionsChanged);
        activeNotification = null;
        // Compared with this, so an older listener's disconnect does not clear a newer listener's
        // reference.
        if (instanceRef != null && instanceRef.get() == this) {
            instanceRef = null;
        }
        if (current == this) {
            current = null;
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // The newest post becomes the summary's notification, whatever app posted it.
        activeNotification = sbn;
        cache.add(app.launcher.NotificationRecord.of(sbn));
        // Posted by an app, so cancelled at the system level (bit 16: not a compact item).
        items.put(sbn.getKey(), new app.launcher.MediaConnection(this, sbn,
                app.launcher.NotificationContent.of(rankingOf(sbn), sbn.getNotification()), 16));
        app.launcher.NotificationBadges.changed();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        StatusBarNotification active = activeNotification;
        // Cleared only when the removed notification is the one shown; removing any other leaves
        // it.
        if (active != null && active.getKey().equals(sbn.getKey())) {
            activeNotification = null;
        }
        items.remove(sbn.getKey());
        app.launcher.NotificationBadges.changed();
    }

    /** The system's ranking of the notification; null while the listener is not bound to the system. */
    private Ranking rankingOf(StatusBarNotification sbn) {
        try {
            RankingMap map = getCurrentRanking();
            Ranking ranking = new Ranking();
            return map != null && map.getRanking(sbn.getKey(), ranking) ? ranking : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Keeps the item as the screens show it now (a failed cancel leaves it shown) and refreshes the badges. */
    public void updateNotification(app.launcher.MediaConnection item, Object reason) {
        // Replaces any item under the same key.
        items.put(item.statusBarNotification.getKey(), item);
        app.launcher.NotificationBadges.changed();
    }

    /** The summary of the item's group among the items shown; null when the group has none. */
    public app.launcher.MediaConnection findGroupSummary(app.launcher.MediaConnection item) {
        String groupKey = item.statusBarNotification.getGroupKey();
        for (app.launcher.MediaConnection other : items.values()) {
            // The first match in the map's order wins. The item itself is returned when it is its
            // group's summary.
            if (other.hasGroup && other.statusBarNotification.getGroupKey().equals(groupKey)) {
                return other;
            }
        }
        return null;
    }

    /** The listener's static side. */
    public static final class Companion {
        private Companion() {
        }
    }
}
