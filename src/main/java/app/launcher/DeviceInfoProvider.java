package app.launcher;

/** Gives the device and feature state the launcher's parts read; DeviceStateProvider is one. */
public interface DeviceInfoProvider {
    /** The device's feature state now. */
    DeviceState state();

    /** The device's feature state, under the name the lock-screen action reads it by. */
    default DeviceState getDeviceInfo() {
        // Same as state(), so an implementer needs only state().
        return state();
    }
}
