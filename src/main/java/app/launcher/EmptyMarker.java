package app.launcher;

/**
 * Empty class used only as a marker type.
 */
public final class EmptyMarker {
}
