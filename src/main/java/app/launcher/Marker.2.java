package app.launcher;

// marker
public interface Marker {
}
