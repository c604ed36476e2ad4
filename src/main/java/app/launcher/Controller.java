package app.launcher;

/** Drives a screen: what it shows, in which state, and the colour picker open on it, if any. */
public final class Controller {
    public ColorPicker colorPicker;
    private Object subject;
    private State state;

    public Controller(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    /** Shows subject (null: nothing) in state; a picker opened for what was shown closes. */
    public void reset(Object subject, State state) {
        this.subject = subject;
        this.state = state;
        // Any state change, dispatch included, closes the open picker.
        this.colorPicker = null;
    }

    /** An action chosen on the screen: the screen's state becomes that action's. */
    public void dispatch(int action) {
        // The subject stays, and the action, boxed as an Integer, becomes the new state's value.
        reset(subject, new State((Object) action));
    }
}
