package app.launcher;

import android.media.session.MediaController;

/** A media session the home screen shows: its controller and the app that plays it. */
public final class SessionInfo {
    public final MediaController mediaController;
    public final String packageName;

    public SessionInfo(MediaController mediaController) {
        this.mediaController = mediaController;
        this.packageName = mediaController.getPackageName();
    }
}
