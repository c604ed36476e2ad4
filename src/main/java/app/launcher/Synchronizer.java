package app.launcher;

/** Synchronises the launcher's data with the backend. A component the container resolves by type. */
public interface Synchronizer {
}
