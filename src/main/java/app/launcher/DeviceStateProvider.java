package app.launcher;

/** Holds the device state and tells its listeners when it changes. */
public interface DeviceStateProvider {
    DeviceState getState();

    void addListener(LockScreenActionListener listener);

    /** The pro state as an event: enabled exactly when the pro features are unlocked. */
    default OnboardingEvent getOnboardingEvent() {
        // Made fresh from the current state on each call; its first argument is always false.
        return new OnboardingEvent(false, getState().enabled);
    }
}
