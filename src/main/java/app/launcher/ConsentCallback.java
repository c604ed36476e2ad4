package app.launcher;

/** Hears the analytics session's changes: a new logging level, and the session's end. */
public interface ConsentCallback {
    /**
     * Called with the new logging level each time the session changes it.
     */
    void setLevel(int level);

    void onSessionEnd();
}
