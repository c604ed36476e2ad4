package app.launcher;

/** Run when the morning-mode prompt for an app closes, with the app it offers to open. */
public final class MorningModeClickHandler {
    public final IconLoader app;
    public final Object continuation;

    /**
     * Both are stored as given; continuation stays untyped here.
     */
    public MorningModeClickHandler(IconLoader app, Object continuation) {
        this.app = app;
        this.continuation = continuation;
    }
}
