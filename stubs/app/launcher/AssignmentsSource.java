package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): a value
 * whose written form is its list of assignments.
 */
public interface AssignmentsSource {
}
