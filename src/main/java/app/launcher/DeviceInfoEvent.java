package app.launcher;

/** A change in what the device reports: the display state as it is after the change. */
public final class DeviceInfoEvent {
    public final DeviceDisplayState displayState;

    /**
     * Holds only the state after the change; the earlier value is not carried.
     */
    public DeviceInfoEvent(DeviceDisplayState displayState) {
        this.displayState = displayState;
    }
}
