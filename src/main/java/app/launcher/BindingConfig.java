package app.launcher;

/** Applies options to a registered binding. */
public final class BindingConfig {
    private BindingConfig() {
    }

    /**
     * Runs the options on the binding, then registers it under the further types they added, so
     * the component is found under those too.
     */
    public static RegisteredBinding configure(RegisteredBinding registered, ActionFunction options) {
        options.apply(registered.entry.binding);
        // Runs after the options, since registration reads the further types they just added.
        registered.scope.registerSecondaryTypes(registered.entry);
        return registered;
    }
}
