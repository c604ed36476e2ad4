package app.launcher;

/** The state of the command list; a fresh one has nothing typed or chosen. */
public final class CommandState {
    /**
     * Has no fields, so every instance is the same empty state.
     */
    public CommandState() {
    }
}
