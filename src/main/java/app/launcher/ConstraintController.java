package app.launcher;

/**
 * Holds work back while the system state fails one constraint. Subclasses say which work needs
 * the constraint and which states fail it; the state comes from params.
 */
public abstract class ConstraintController {
    /**
     * Shared with subclasses, which read the system state from it.
     */
    public final Params params;

    /**
     * Protected, so only a subclass makes one, each for a single constraint.
     */
    protected ConstraintController(Params params) {
        this.params = params;
    }

    /** The stop reason reported when this constraint stops work. */
    public abstract int getConstraintId();

    /** Whether the work needs this constraint at all. */
    public abstract boolean isConstrained(LogArg work);

    /** Whether this state fails the constraint. */
    public abstract boolean isMeteredExempt(Object state);
}
