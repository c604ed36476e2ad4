package app.launcher;

/** An upload being built: what goes and at which priority. */
public final class Builder {
    public final Object payload;
    public final Priority priority;

    public Builder(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    /** The same upload at the given priority. */
    public Builder build(Priority priority) {
        // A new builder around the same payload; this one is left unchanged.
        return new Builder(payload, priority);
    }
}
