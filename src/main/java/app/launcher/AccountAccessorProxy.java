package app.launcher;

import android.os.IBinder;

/** A remote AccountAccessor; kind 1 is the one interface it is made for. */
public final class AccountAccessorProxy extends BaseBinderProxy implements AccountAccessor {
    public final int kind;

    public AccountAccessorProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor);
        // Stored as given, without a check.
        this.kind = kind;
    }
}
