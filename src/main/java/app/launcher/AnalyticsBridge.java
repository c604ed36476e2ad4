package app.launcher;

/** The analytics session a consent callback drives: its logging level and its end. */
public interface AnalyticsBridge {
    /**
     * Called from the consent callback with the level it allows.
     */
    void setLevel(int level);

    void onSessionEnd();
}
