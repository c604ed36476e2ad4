package app.launcher;

/** The shared marker instance. */
public final class MarkerHolder {
    /**
     * An empty anonymous Marker, made once when the class loads.
     */
    public static final Marker VALUE = new Marker() {
    };

    private MarkerHolder() {
    }
}
