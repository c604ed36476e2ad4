package app.launcher;

/** Applies the launcher's theme. A component the container resolves by type. */
public interface ThemeManager {
}
