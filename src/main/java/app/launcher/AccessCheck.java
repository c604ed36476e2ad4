package app.launcher;

/** The registry's scope names. */
public final class AccessCheck {
    /** The scope every root-level binding belongs to. */
    public static final SerialNumber ROOT = new SerialNumber("_root_");

    /**
     * Holds constants only; the private constructor keeps it from being instantiated.
     */
    private AccessCheck() {
    }
}
