package app.launcher;

/** Marks what listens to a constraint layout's constraints. */
public interface ConstraintBase {
}
