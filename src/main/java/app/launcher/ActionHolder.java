package app.launcher;

/** A tile's action; null when a tap does nothing. */
public final class ActionHolder {
    public final ActionFunction action;

    public ActionHolder(ActionFunction action) {
        this.action = action;
    }
}
