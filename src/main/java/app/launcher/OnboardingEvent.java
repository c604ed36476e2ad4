package app.launcher;

// An event that a screen reacts to; shouldFinish asks the screen to close.
public final class OnboardingEvent {
    public final boolean shouldFinish;

    public OnboardingEvent(boolean shouldFinish) {
        this.shouldFinish = shouldFinish;
    }
}
