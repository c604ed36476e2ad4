package app.launcher;

import android.media.session.MediaController;

/** The platform's media sessions as the launcher holds them. */
public final class MediaSessions {
    private MediaSessions() {
    }

    public static SessionInfo wrap(MediaController controller) {
        return new SessionInfo(controller);
    }
}
