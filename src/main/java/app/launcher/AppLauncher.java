package app.launcher;

/** Starts the apps the user picks. A component the container resolves by type. */
public interface AppLauncher {
}
