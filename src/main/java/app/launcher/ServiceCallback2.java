package app.launcher;

/** Work a service hands back: a task to start in the background, and a remote side to tell. */
public interface ServiceCallback2 {
    /**
     * The interface says nothing about the thread this runs on.
     */
    void startBackgroundTask();

    void notifyRemote();
}
