package app.launcher;

import android.os.IBinder;

/** The proxy of a remote service. */
public final class RemoteProxy extends RemoteProxyBase implements RemoteService {
    public RemoteProxy(IBinder binder, String descriptor) {
        // All the transport is in the base class; this class adds only the RemoteService type.
        super(binder, descriptor);
    }
}
