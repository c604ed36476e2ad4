package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder interfaces this app serves: the binder answers queryLocalInterface with
 * itself for its descriptor, checks the descriptor each call carries and hands the call to the
 * subclass by code.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final String descriptor;
    /** The number the subclass is built with; dispatch does not read it. */
    public final int code;

    /**
     * The descriptor must match what clients write first in each call's parcel, or
     * enforceInterface rejects the call.
     */
    public BinderStub(String descriptor, int code) {
        this.descriptor = descriptor;
        this.code = code;
        // A same-process caller's queryLocalInterface then gets this object itself, not a proxy.
        attachInterface(this, descriptor);
    }

    /** For a stub that names its interface by overriding interfaceDescriptor. */
    protected BinderStub(int code) {
        this.code = code;
        this.descriptor = interfaceDescriptor();
        attachInterface(this, descriptor);
    }

    /**
     * The interface a stub built without a descriptor serves: its class name unless it says
     * otherwise. Called while the stub is built, so an override returns a constant.
     */
    protected String interfaceDescriptor() {
        return getClass().getName();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int transaction, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes past the call range are the platform's own (interface, dump, ping); they carry
        // no descriptor and Binder answers them.
        if (transaction > LAST_CALL_TRANSACTION) {
            return super.onTransact(transaction, data, reply, flags);
        }
        // A call written for another interface throws SecurityException here.
        data.enforceInterface(descriptor);
        // On false Binder's own handling is asked, which has nothing for a call-range code, so the
        // caller's transact returns false.
        return onTransact(transaction, data, reply)
                || super.onTransact(transaction, data, reply, flags);
    }

    /** Reads a call's arguments and writes its reply; false for a code the interface lacks. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
