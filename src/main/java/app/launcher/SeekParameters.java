package app.launcher;

/** How far a seek may land before or after the asked position, in microseconds. */
public final class SeekParameters {
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    /**
     * Both tolerances are stored as given. 0 and 0 asks for the exact position.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
