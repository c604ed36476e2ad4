package app.launcher;

/** The runtime permissions the launcher holds. A component the container resolves by type. */
public interface Permissions {
}
