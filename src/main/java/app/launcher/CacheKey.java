package app.launcher;

/** Holds an owner, a target and a slot index. */
public final class CacheKey {
    public final KeyOwner owner;
    public final KeyTarget target;
    /**
     * Plain value holder. It does not override equals or hashCode, so two keys with the same
     * fields are still different keys.
     */
    public final int slot;
    /** A key by name, as image caches take it; null for the owner-and-target keys. */
    public String name;

    public CacheKey(String name) {
        this(null, null, 0);
        this.name = name;
    }

    public CacheKey(
            final KeyOwner owner,
            final KeyTarget target,
            final int slot) {
        this.owner = owner;
        this.target = target;
        this.slot = slot;
    }

}
