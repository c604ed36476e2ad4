package app.launcher;

/** Whether a prompt's subject is shown to the user now. */
public class State {
    public final boolean visible;
    /** A progress value, as a number (1 or more is complete); null for a shown-or-not state. */
    public final Object value;

    /**
     * A shown-or-not state carries no progress value.
     */
    public State(boolean visible) {
        this.visible = visible;
        this.value = null;
    }

    /**
     * A progress state is never visible; visible only means something for shown-or-not states.
     */
    public State(Object value) {
        this.visible = false;
        this.value = value;
    }
}
