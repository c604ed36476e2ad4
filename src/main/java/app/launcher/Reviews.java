package app.launcher;

/** Asks the user for a review. A component the container resolves by type. */
public interface Reviews {
}
