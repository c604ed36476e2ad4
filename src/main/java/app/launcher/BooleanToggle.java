package app.launcher;

/** A switch's check: true when it already is in the state asked for, else it starts the change. */
public interface BooleanToggle {
    /**
     * False means the change has begun, not that it failed.
     */
    boolean apply(boolean enabled);
}
