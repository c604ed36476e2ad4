package app.launcher;

/** Haptic feedback. A component the container resolves by type. */
public interface Haptics {
}
