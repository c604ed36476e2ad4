package app.launcher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * The caller's side of a remote interface: its binder and the descriptor each call is stamped with.
 * remote and binder are the same binder, under the two names its callers use.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final IBinder binder;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.binder = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel for a call, its interface token written. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
