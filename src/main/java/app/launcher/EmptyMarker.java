package app.launcher;

/**
 * Empty class used only as a marker type.
 * Holds no members and has no behavior beyond being a type.
 */
public final class EmptyMarker {
}
