package app.launcher;

/** When the launcher checks for updates. A component the root registry resolves by type. */
public interface UpdatePolicy {
}
