package app.launcher;

/** A switch in a dialog: the setting it belongs to, whether it is on, and who is told of changes. */
public final class DialogSwitch {
    public final ScopeOwner owner;
    public boolean checked;
    public final ActionFunction listener;

    public DialogSwitch(ScopeOwner owner, boolean checked, ActionFunction listener) {
        this.owner = owner;
        this.checked = checked;
        this.listener = listener;
    }

    /** Switches it and tells the listener the new state. */
    public void toggle() {
        // The state flips before the listener runs, so the listener gets the new value. A switch
        // with no listener still toggles.
        checked = !checked;
        if (listener != null) listener.invoke(checked);
    }
}
