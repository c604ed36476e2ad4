package app.launcher;

/** The launcher's backend. A component the container resolves by type. */
public interface Backend {
}
