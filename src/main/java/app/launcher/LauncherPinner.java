package app.launcher;

/** The pinned shortcuts' component, registered by the launcher's setup under its own type. */
public final class LauncherPinner {
}
