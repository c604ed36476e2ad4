package app.launcher;

/** What the home screen's gestures do. A component the root registry resolves by type. */
public interface GesturePolicy {
}
