package app.launcher;

/** How usage is read; DEFAULT pairs each app's foreground and background events into sessions. */
public enum StatsMode {
    /**
     * Currently the only mode, so every read uses it.
     */
    DEFAULT
}
