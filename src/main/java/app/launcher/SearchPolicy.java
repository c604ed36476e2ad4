package app.launcher;

/** What search looks in. A component the root registry resolves by type. */
public interface SearchPolicy {
}
