package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The calling side of a binder interface that waits for each call's reply. */
public abstract class BaseBinderProxy extends BaseProxy {
    protected BaseBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /**
     * Sends the call and returns the reply, past its exception header; a remote failure is
     * thrown here. The call's data is recycled either way; the caller recycles the reply.
     */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
