package app.launcher;

/** A binding that makes a new instance for each request. */
public final class FactoryHolder extends InstanceHolder {
    public FactoryHolder(Binding binding) {
        super(binding);
    }

    @Override
    public Object get(ServiceContainer container, CallContext parameters) {
        // Nothing is kept: every get builds a fresh instance, so callers never share one.
        return create(container, parameters);
    }
}
