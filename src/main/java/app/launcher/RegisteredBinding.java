package app.launcher;

/** An entry just registered in a component scope, to be configured there. */
public final class RegisteredBinding {
    /**
     * Kept with the entry so the options apply in the scope it was registered in.
     */
    public final ComponentScope scope;
    public final BindingEntry entry;

    public RegisteredBinding(ComponentScope scope, BindingEntry entry) {
        this.scope = scope;
        this.entry = entry;
    }
}
