package app.launcher;

import android.os.IBinder;

/** The proxy of a bound service, through which ViewParcelWriter's remote call sends its request. */
public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        // descriptor must match the remote interface's descriptor for its calls to be accepted.
        super(remote, descriptor);
    }
}
