package app.launcher;

/** Holds the registry that changes are recorded in. */
public final class RegistryHolder {
    /**
     * The registry whose changes list gets the recorded changes; fixed at construction.
     */
    public final Registry owner;

    public RegistryHolder(Registry owner) {
        this.owner = owner;
    }
}
