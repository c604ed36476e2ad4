package app.launcher;

/** Whether the device is online. A component the container resolves by type. */
public interface Connectivity {
}
