package app.launcher;

/** Gives access to the launcher's registry of apps; LauncherModel is one. */
public interface AppRegistryProvider {
}
