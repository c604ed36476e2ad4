package app.launcher;

import org.koin.core.parameter.ParametersHolder;

/** The parameters a component is created with, as the container passes them to its factory. */
public final class CallContext {
    /**
     * Kept as given; the factory reads its arguments from it.
     */
    public final ParametersHolder parameters;

    public CallContext(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
