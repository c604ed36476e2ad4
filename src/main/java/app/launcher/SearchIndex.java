package app.launcher;

/** The search's index of items. A component the container resolves by type. */
public interface SearchIndex {
}
