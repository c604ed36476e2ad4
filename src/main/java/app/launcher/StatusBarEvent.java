package app.launcher;

/** What a swipe at the top of the home screen asks of the status bar. */
public enum StatusBarEvent {
    /**
     * Asks for the status bar to show; HIDE_STATUS_BAR asks for it to go.
     */
    PEEK_STATUS_BAR,
    HIDE_STATUS_BAR
}
