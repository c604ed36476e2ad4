package app.launcher;

/** How the home screen is laid out. A component the root registry resolves by type. */
public interface LayoutPolicy {
}
