package app.launcher;

// Root of the marker interfaces (ExtendedMarker, SettingsMarker); it adds no members.
public interface BaseMarker {
}
