package app.launcher;

/** A value whose written form is its list of assignments. */
public interface AssignmentsSource {
}
