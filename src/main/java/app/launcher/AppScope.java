package app.launcher;

/** The app-wide scope the launcher's long-lived work runs in. A component the container resolves by type. */
public interface AppScope {
}
