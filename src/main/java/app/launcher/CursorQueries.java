package app.launcher;

/** Registers listeners with the device state the launcher's parts read. */
public final class CursorQueries {
    private CursorQueries() {
    }

    /** The listener is told each time the host's state changes. */
    public static void attach(DeviceInfoProvider host, LockScreenActionListener listener) {
        ((DeviceStateProvider) host).addListener(listener);
    }

    /** The same registration, under the name the settings' listeners use. */
    public static void register(DeviceInfoProvider host, LockScreenActionListener listener) {
        attach(host, listener);
    }

    /** x rounded to the nearest int, halves up. */
    public static int roundToInt(float x) {
        return Math.round(x);
    }
}
