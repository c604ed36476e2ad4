package app.launcher;

/** The device state as the calendar list reads it: from the launcher's device state provider. */
public final class DeviceInfoProviderImpl implements DeviceInfoProvider {
    public final DeviceInfoProvider source;

    public DeviceInfoProviderImpl(DeviceInfoProvider source) {
        this.source = source;
    }

    @Override
    public DeviceState state() {
        // Passes through to source on every call; nothing is cached.
        return source.state();
    }

    /** The state now. */
    public DeviceState current() {
        // Same as state().
        return source.state();
    }
}
