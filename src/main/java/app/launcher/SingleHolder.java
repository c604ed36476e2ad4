package app.launcher;

/** A binding whose instance is made on the first request and shared by all later ones. */
public final class SingleHolder extends InstanceHolder {
    public final int flags;
    private Object instance;

    public SingleHolder(Binding binding, int flags) {
        super(binding);
        this.flags = flags;
    }

    /**
     * Synchronized so concurrent first requests make one instance. A null from create is not kept,
     * so the next request creates again.
     */
    @Override
    public synchronized Object get(ServiceContainer container, CallContext parameters) {
        if (instance == null) instance = create(container, parameters);
        return instance;
    }
}
