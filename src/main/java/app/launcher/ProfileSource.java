package app.launcher;

/** The user profiles the launcher shows apps of. A component the root registry resolves by type. */
public interface ProfileSource {
}
