package app.launcher;

/** What the launcher's parts reach of the launcher that hosts them. */
public interface LauncherHost {
}
