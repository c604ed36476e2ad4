package app.launcher;

/** Process-wide components that plain functions read without a container at hand. */
public final class Singletons {
    /** The usage breaker's gate; set when the launcher's modules make it. */
    public static volatile FeatureGate featureGate;

    /**
     * Never instantiated. featureGate is null until set, and volatile so every thread sees the
     * value once set.
     */
    private Singletons() {
    }
}
