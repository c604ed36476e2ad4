package app.launcher;

/** The time the launcher reads; a component so that it can be replaced. A component the container resolves by type. */
public interface Clock {
}
