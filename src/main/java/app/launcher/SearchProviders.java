package app.launcher;

/** The sources the search asks. A component the container resolves by type. */
public interface SearchProviders {
}
