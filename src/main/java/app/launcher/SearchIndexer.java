package app.launcher;

/** The search index's component, registered by the launcher's setup under its own type. */
public final class SearchIndexer {
}
