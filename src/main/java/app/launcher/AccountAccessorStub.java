package app.launcher;

import android.accounts.Account;
import android.os.Parcel;

/**
 * Serves AccountAccessor calls for one account: code 2 answers the account; any other code is
 * refused.
 */
public final class AccountAccessorStub extends AbstractFlagged {
    /** Read by requests before they resolve an account, which loads this class first. */
    public static int marker;

    /**
     * May be null; code 2 then answers with an absent account.
     */
    public final Account account;

    public AccountAccessorStub(Account account) {
        this.account = account;
    }

    @Override
    protected String interfaceDescriptor() {
        return AccountAccessor.DESCRIPTOR;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        // Returning false reports any other code as unhandled.
        if (code != 2) {
            return false;
        }
        // The no-exception header has to come before the payload, because the caller reads it
        // first.
        reply.writeNoException();
        // A presence flag, then the account, as ParcelUtils.readParcelable reads it.
        if (account == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            account.writeToParcel(reply, 0);
        }
        return true;
    }
}
