package app.launcher;

import android.os.IInterface;

/** The binder interface that hands a service the account a request is made for. */
public interface AccountAccessor extends IInterface {
    /**
     * Must match the descriptor the remote side checks, or its transactions are refused.
     */
    String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";
}
