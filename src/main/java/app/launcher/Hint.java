package app.launcher;

/** The hints the launcher shows once. A component the root registry resolves by type. */
public interface Hint {
}
