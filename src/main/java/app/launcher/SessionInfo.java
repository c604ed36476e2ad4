package app.launcher;

import android.media.session.MediaController;

/** A media session the home screen shows: its controller and the app that plays it. */
public final class SessionInfo {
    public final MediaController mediaController;
    public final String packageName;
    /** The row's place in the list, and the notification the session's app posted for it. */
    public int position;
    public MediaConnection connection;

    public SessionInfo(MediaController mediaController) {
        this.mediaController = mediaController;
        this.packageName = mediaController.getPackageName();
    }
}
