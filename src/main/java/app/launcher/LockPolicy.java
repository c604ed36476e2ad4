package app.launcher;

/** How the screen is locked from the home screen. A component the root registry resolves by type. */
public interface LockPolicy {
}
