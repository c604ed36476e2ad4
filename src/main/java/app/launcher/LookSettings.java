package app.launcher;

/** The look settings the page edits. A component the container resolves by type. */
public interface LookSettings {
}
