package app.launcher;

/** Two values kept together: an onboarding step's flag and the type it stands for. */
public final class HostHolder {
    public final Object flag;
    public final Object type;
    /** The first value read as the key of a lookup. */
    public final Object key;
    /** The first value read as the value held. */
    public final Object value;

    public HostHolder(Object flag, Object type) {
        this.flag = flag;
        this.type = type;
        // Key and value are both the flag; type takes part in neither.
        this.key = flag;
        this.value = flag;
    }
}
