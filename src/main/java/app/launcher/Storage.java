package app.launcher;

/** The launcher's key-value storage. A component the container resolves by type. */
public interface Storage {
}
