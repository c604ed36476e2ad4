package app.launcher;

/** A binding in a registry and how its instances are made: once, or on each request. */
public abstract class InstanceHolder {
    public final Binding binding;

    protected InstanceHolder(Binding binding) {
        this.binding = binding;
    }

    /** The instance for a request in container with the request's parameters. */
    public abstract Object get(ServiceContainer container, CallContext parameters);

    protected final Object create(ServiceContainer container, CallContext parameters) {
        // Always builds anew through the binding's factory; subclasses decide whether to keep the
        // result.
        return binding.factory.invoke(container, parameters);
    }
}
