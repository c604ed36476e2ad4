package app.launcher;

/** Marks a collection or iterator the Kotlin side sees as read-only. */
public interface ReadOnlyMarker {
}
