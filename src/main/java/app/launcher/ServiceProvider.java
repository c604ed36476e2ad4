/*
 * Invokable whose index picks which component type it resolves through ComponentAccess for the
 * stored NotificationListener. Indices 0 to 8 each map to one specific class, and any other index
 * falls through to ExtraProvider. Every invoke goes through ComponentAccess.of(listener).resolve
 * with the chosen class key and two null arguments. The instance holds no state beyond the index
 * and the listener.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;

public final class ServiceProvider implements Invokable {
    public final int index;
    public final NotificationListener listener;

    // ServiceFactory2's kind 7 makes one with no listener.
    public ServiceProvider() {
        // Index -1 matches no case, so invoke on this instance resolves ExtraProvider with a null
        // listener.
        this(null, -1);
    }

    public ServiceProvider(NotificationListener notificationListener, int i) {
        this.index = i;
        this.listener = notificationListener;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(Clock.class), null, null);
            case 1:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(CoroutineScope.class), null, null);
            case 2:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(Scheduler.class), null, null);
            case 3:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(SharedPreferences.class), null, null);
            case 4:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(Database.class), null, null);
            case 5:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(CoroutineContextHolder.class), null, null);
            case 6:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(AccessStore.class), null, null);
            case 7:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(Settings.class), null, null);
            case 8:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(FlagSet.class), null, null);
            // Reached for -1, for negative indices and for anything above 8.
            default:
                return ComponentAccess.of(this.listener).resolve(ClassKeys.keyFor(ExtraProvider.class), null, null);
        }
    }
}
