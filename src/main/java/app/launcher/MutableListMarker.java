package app.launcher;

/**
 * Marks a collection typed on the Kotlin side; unless it also carries MappedMarker it is
 * read-only there, and removing through it is refused (CollectionUtils3.removeAllMatching).
 */
public interface MutableListMarker {
}
