package app.launcher;

// extended marker
public interface ExtendedMarker extends BaseMarker {
}
