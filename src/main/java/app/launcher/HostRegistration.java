package app.launcher;

/** A screen registered with the details host: its context holder and the target it acts on. */
public final class HostRegistration {
    public final Object contextHolder;
    public final Object actionTarget;

    public HostRegistration(Object contextHolder, Object actionTarget) {
        // Both are kept as given; neither is checked for null.
        this.contextHolder = contextHolder;
        this.actionTarget = actionTarget;
    }
}
