package app.launcher;

import android.os.IBinder;
import android.os.IInterface;

/** The caller's side of a remote interface: its binder and the descriptor each call is stamped with. */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
