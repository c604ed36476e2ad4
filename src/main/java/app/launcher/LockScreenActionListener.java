package app.launcher;

/** Told when the device state it listens to changes. */
public interface LockScreenActionListener {
    // A listener that only follows the lock-screen setting hears the change through
    // onActionSettingChanged.
    default void showPrompts(OnboardingEvent event) {
        // Overriding showPrompts replaces this forwarding, so such a listener no longer hears it
        // through onActionSettingChanged.
        onActionSettingChanged(event);
    }

    /** The state that decides whether the lock-screen action may be used changed; most listeners ignore it. */
    default void onActionSettingChanged(OnboardingEvent event) {
    }
}
