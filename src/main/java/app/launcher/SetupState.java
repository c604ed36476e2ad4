package app.launcher;

/** Whether the first-run setup is walking the user through its steps now. */
public final class SetupState {
    public final boolean enabled;

    public SetupState(boolean enabled) {
        this.enabled = enabled;
    }
}
