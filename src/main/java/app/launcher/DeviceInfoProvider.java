package app.launcher;

/** Gives the device and feature state the launcher's parts read; DeviceStateProvider is one. */
public interface DeviceInfoProvider {
    /** The device's feature state now. */
    DeviceState state();
}
