package app.launcher;

/** Told when something the device reports about itself changes. */
public interface DeviceInfoListener {
    /**
     * DeviceInfoImpl calls this on the main thread, with the state after the change.
     */
    void onOnboardingEvent(DeviceInfoEvent event);
}
