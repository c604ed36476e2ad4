package app.launcher;

/** A Marker that carries a name. */
public final class NamedMarker implements Marker {
    public final String name;

    /**
     * name is stored as given, without checks.
     */
    public NamedMarker(String name) {
        this.name = name;
    }
}
