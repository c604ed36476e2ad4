package app.launcher;

/** The theme colour settings. A component the container resolves by type. */
public interface ColorSettings {
}
