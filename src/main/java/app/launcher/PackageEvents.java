package app.launcher;

/** Installs, updates and removals of apps. A component the container resolves by type. */
public interface PackageEvents {
}
