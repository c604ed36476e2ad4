package app.launcher;

/** The installed packages. A component the root registry resolves by type. */
public interface PackageProvider {
}
