package app.launcher;

import org.koin.core.parameter.ParametersHolder;

/** The arguments a component is created with, as the container passes them to its factory. */
public final class CreateArgs {
    /**
     * Kept as the container passed it.
     */
    public final ParametersHolder parameters;

    public CreateArgs(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
