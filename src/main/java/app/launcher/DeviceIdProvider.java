package app.launcher;

/** The device id's component, registered by the launcher's setup under its own type. */
public final class DeviceIdProvider {
}
