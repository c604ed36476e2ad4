package app.launcher;

/**
 * Marker interface with no members.
 */
// marker
public interface Marker {
}
