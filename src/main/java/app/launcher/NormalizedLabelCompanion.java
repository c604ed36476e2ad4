package app.launcher;

/** Reads a NormalizedLabel back from its stored text. */
public final class NormalizedLabelCompanion {
    private NormalizedLabelCompanion() {
    }

    /** The stored text is already normalized; a raw label is normalized on the way. */
    public static NormalizedLabel fromString(String stored) {
        // Stored text also goes through of(), so a raw label read here comes out normalized.
        return NormalizedLabel.of(stored);
    }
}
