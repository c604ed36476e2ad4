package app.launcher;

import android.net.ConnectivityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Undoes a registration when the coroutine that made it is cancelled; the kind says what was
 * registered where.
 */
public final class ListenerHandle implements Function1<Throwable, Unit> {
    public final Object owner;
    public final int kind;
    public final Object listener;

    public ListenerHandle(Object owner, int kind, Object listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Only kind 8 is handled; any other kind throws, so a new kind of registration needs its
        // own case here.
        switch (kind) {
            case 8:
                // A network callback waiting for internet (networkAvailabilityCoroutine).
                ((NetworkMonitor) owner).connectivityManager()
                        .unregisterNetworkCallback((ConnectivityManager.NetworkCallback) listener);
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
