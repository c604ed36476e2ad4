package app.launcher;

/** The launcher's build-wide configuration. */
public final class LauncherConfig {
}
