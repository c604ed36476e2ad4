package app.launcher;

/** Values a slot holds besides its collectors' state. */
public final class SlotMarkers {
    /** A slot taken but with no state of its own yet. */
    public static final Object owner = new Object() {
        @Override
        public String toString() {
            // This name only appears in debug output; the marker is one shared object.
            return "NONE";
        }
    };

    private SlotMarkers() {
    }
}
