package app.launcher;

/** The setup state's component, registered by the launcher's setup under its own type. */
public final class LauncherSetupStore {
}
