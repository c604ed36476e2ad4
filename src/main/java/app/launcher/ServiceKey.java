package app.launcher;

/** The launcher's background service. A component the root registry resolves by type. */
public interface ServiceKey {
}
