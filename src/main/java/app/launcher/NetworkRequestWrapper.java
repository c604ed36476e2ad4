package app.launcher;

import android.net.NetworkRequest;

/** The platform network request a piece of work asks for; null when it names only a type. */
public final class NetworkRequestWrapper {
    public final NetworkRequest request;

    /**
     * Stored as given; null is allowed.
     */
    public NetworkRequestWrapper(NetworkRequest request) {
        this.request = request;
    }
}
