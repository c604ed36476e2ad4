package app.launcher;

/** Told when the device state it listens to changes. */
public interface LockScreenActionListener {
    void showPrompts(OnboardingEvent event);
}
