package app.launcher;

/** Registers listeners with the device state provider whose changes they follow. */
public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public static void register(DeviceInfoProvider host, LockScreenActionListener listener) {
        CursorQueries.attach(host, listener);
    }

    /** The connected notification listener; null while none is. */
    public static dralalio.launcher.notification.NotificationListener getListener() {
        return NotificationListenerHolder.getListenerInstance();
    }
}
