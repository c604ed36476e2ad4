package app.launcher;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

/** The binder a service calls back with a call's result; the kind says how it reads it. */
public final class ResultStub extends Binder {
    public final ResultHolder holder;
    public final int kind;

    public ResultStub(ResultHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction code is read the same way; code and flags are not looked at.
        switch (kind) {
            case 0:
                // The result comes as one Bundle, after ParcelCodec's presence flag.
                holder.value = data.readInt() == 0 ? null : data.readBundle(Bundle.class.getClassLoader());
                // true marks the transaction as handled; nothing is written to reply.
                return true;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
