package app.launcher;

/**
 * A function of one argument.
 */
public interface ActionFunction {
    Object invoke(Object arg);

    /** The same call under the name sort keys are applied by. */
    default Object apply(Object arg) {
        // Only forwards to invoke; implement invoke, not this.
        return invoke(arg);
    }
}
