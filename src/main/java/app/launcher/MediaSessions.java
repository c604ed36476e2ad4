package app.launcher;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Parcelable;

import dralalio.launcher.notification.NotificationListener;

/** The platform's media sessions as the launcher holds them. */
public final class MediaSessions {
    private MediaSessions() {
    }

    /**
     * The session with the notification its app posted for it, when the notification listener
     * holds one: the notification naming the session's token carries it (hasController), else
     * the app's own notification with a media session. The notification's large icon is its art.
     */
    public static SessionInfo wrap(MediaController controller) {
        SessionInfo info = new SessionInfo(controller);
        NotificationListener listener = ListenerRegistry.getListener();
        // With no listener, the session comes back without a notification.
        if (listener == null) {
            return info;
        }
        for (MediaConnection item : listener.items.values()) {
            // getParcelable with a class argument needs API 33.
            Parcelable token = item.extras.getParcelable("android.mediaSession", MediaSession.Token.class);
            // Only notifications from the session's own app that name some session are weighed.
            if (token == null || !item.getPackageName().equals(info.packageName)) {
                continue;
            }
            boolean carries = token.equals(controller.getSessionToken());
            // The app's first match is kept as a fallback; a token match replaces it and ends the
            // search.
            if (carries || info.connection == null) {
                info.connection = item;
                // A fallback later replaced keeps hasController false and the artSource set here.
                item.hasController = carries;
                item.artSource = ApiCompat.getLargeIcon(item.notification);
            }
            if (carries) {
                break;
            }
        }
        return info;
    }
}
