package app.launcher;

/** The notifications the launcher shows. A component the container resolves by type. */
public interface NotificationStore {
}
