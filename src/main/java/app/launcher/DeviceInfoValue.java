package app.launcher;

/** The device a player plays on, as a player listener is told of it; the first commit reads none of its parts. */
public final class DeviceInfoValue {
}
