package app.launcher;

/** Whether a prompt's subject is shown to the user now. */
public final class State {
    public final boolean visible;

    public State(boolean visible) {
        this.visible = visible;
    }
}
