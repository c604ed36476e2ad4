package app.launcher;

import android.media.session.MediaController;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The media sessions the launcher shows, and the apps and controllers whose sessions were swiped
 * away; its observers hear each published list of sessions.
 */
public final class MediaSessionTracker {
    public volatile Set<String> packageNames = Collections.emptySet();
    public volatile Set<MediaController> controllers = Collections.emptySet();
    public volatile List<MediaController> sessions = Collections.emptyList();
    /**
     * CopyOnWriteArrayList lets observers be added or removed while a publish runs, with no
     * exception.
     */
    public final List<ValueObserver> observers = new CopyOnWriteArrayList<>();

    public void publishSessions(List<MediaController> sessions) {
        // Set before any observer hears, so one that reads sessions from onChanged sees the new
        // list.
        this.sessions = sessions;
        for (ValueObserver observer : observers) {
            observer.onChanged(sessions);
        }
    }
}
