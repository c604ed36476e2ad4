package app.launcher;

/** A settings controller's state with the handler that carries out its change. */
public abstract class ControllerState {
    public final Runnable handler;

    protected ControllerState(Runnable handler) {
        // The handler makes the change; the state itself does none.
        this.handler = handler;
    }
}
