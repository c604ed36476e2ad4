package app.launcher;

/** Says which of the launcher's optional features are turned on; UsageBreakerConfig is one. */
public interface FeatureGate {
    /** Whether the feature this gate stands for is on. */
    boolean isEnabled();
}
