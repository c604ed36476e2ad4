package app.launcher;

// An event that a screen reacts to; shouldFinish asks the screen to close.
public final class OnboardingEvent {
    public final boolean shouldFinish;
    /** Whether what the event is about may be used now. */
    public final boolean enabled;

    /**
     * The one-argument form leaves enabled false, so its subject counts as not usable now.
     */
    public OnboardingEvent(boolean shouldFinish) {
        this(shouldFinish, false);
    }

    public OnboardingEvent(boolean shouldFinish, boolean enabled) {
        this.shouldFinish = shouldFinish;
        this.enabled = enabled;
    }
}
