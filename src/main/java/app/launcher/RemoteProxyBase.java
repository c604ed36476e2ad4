package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The caller's side of a remote interface: parcels stamped with its descriptor go to its binder. */
public class RemoteProxyBase extends BaseProxy {
    public RemoteProxyBase(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** Makes call code with data and waits for the reply; an exception the service reports is thrown here. */
    public void send(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that blocks until the service replies.
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            // Both parcels are recycled even when the call fails, so data must not be used after
            // send.
            data.recycle();
            reply.recycle();
        }
    }
}
