package app.launcher;

import android.os.IBinder;

/** The proxy a client session holds while it is connected to its service. */
public final class ProxyConnection extends RemoteProxyBase {
    /**
     * The binder and descriptor go to RemoteProxyBase unchanged; this class adds nothing.
     */
    public ProxyConnection(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
