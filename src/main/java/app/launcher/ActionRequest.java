package app.launcher;

/** A request to a settings page's state: turn its feature on (or off). */
public final class ActionRequest {
    /**
     * True turns the feature on, false turns it off.
     */
    public final boolean enable;
    public final ActionWrapper state;

    public ActionRequest(boolean enable, ActionWrapper state) {
        this.enable = enable;
        this.state = state;
    }
}
