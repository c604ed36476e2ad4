package app.launcher;

/** A holder just registered in a registry, whose binding options may still be changed. */
public final class ChannelBinding {
    /**
     * Both references are kept as given; neither is checked for null.
     */
    public final ArrayRegistry registry;
    public final InstanceHolder holder;

    public ChannelBinding(ArrayRegistry registry, InstanceHolder holder) {
        this.registry = registry;
        this.holder = holder;
    }
}
