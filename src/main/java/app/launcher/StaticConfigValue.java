package app.launcher;

/** A fixed configuration value picked by its kind number; the kind is all it carries. */
public final class StaticConfigValue {
    /**
     * Two values with the same kind carry the same information.
     */
    public final int kind;

    public StaticConfigValue(int kind) {
        this.kind = kind;
    }
}
