package app.launcher;

/** What app usage is recorded. A component the root registry resolves by type. */
public interface UsagePolicy {
}
