package app.launcher;

/** The battery state's component, registered by the launcher's setup under its own type. */
public final class BatteryMonitor {
}
