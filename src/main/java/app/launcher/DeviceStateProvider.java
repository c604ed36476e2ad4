package app.launcher;

/** Holds the device state and tells its listeners when it changes. */
public interface DeviceStateProvider {
    DeviceState getState();

    void addListener(LockScreenActionListener listener);
}
