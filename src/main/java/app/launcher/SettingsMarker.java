/*
 * Marker interface extending BaseMarker without adding any methods.
 */
package app.launcher;

public interface SettingsMarker extends BaseMarker {
}
