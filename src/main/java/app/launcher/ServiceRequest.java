/*
 * Parcelable request that a client sends to bind to a remote service. The constructor replaces
 * null arrays and bundles with empty defaults, so later readers never see null there. For protocol
 * versions below 2 it resolves the account immediately by calling the supplied accessor binder.
 * Newer versions keep the binder and take the account as passed in. Serialization is delegated to
 * the creator class.
 */
package app.launcher;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends ParcelableBase {
    /**
     * Shared zero-length arrays used as defaults in place of null; being empty, they can be shared
     * without copying.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    /**
     * The creator both rebuilds instances from a parcel and, through writeToParcel, writes them.
     */
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator(25);

    public final int flags;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] requiredFeatures;
    public Feature[] availableFeatures;
    public final int protocolVersion;
    public final int serviceVersion;
    public String packageName;
    public final boolean useDefaultAccount;
    public final int optionalFlags;
    public IBinder accountAccessor;
    public final String callingPackage;
    public boolean defaultAccountUsed;

    public ServiceRequest(int protocolVersion, int serviceVersion, int flags, String packageName, IBinder accountAccessorBinder, Scope[] scopes, Bundle extras, Account account, Feature[] requiredFeatures, Feature[] availableFeatures, boolean useDefaultAccount, int optionalFlags, boolean defaultAccountUsed, String callingPackage) {
        // Each nullable input is normalized before being stored, which lets the serializer write
        // arrays and the bundle without null checks.
        if (scopes == null) {
            scopes = EMPTY_SCOPES;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        if (requiredFeatures == null) {
            requiredFeatures = EMPTY_FEATURES;
        }
        if (availableFeatures == null) {
            availableFeatures = EMPTY_FEATURES;
        }

        this.protocolVersion = protocolVersion;
        this.serviceVersion = serviceVersion;
        this.flags = flags;
        if ("com.google.android.gms".equals(packageName)) {
            packageName = "com.google.android.gms";
        }
        this.packageName = packageName;

        // Older protocol versions resolve the account through the accessor binder.
        Account resolvedAccount = null;
        // For protocol versions below 2, the account comes from the accessor binder and the
        // account argument is ignored; accountAccessor stays null.
        if (protocolVersion < 2) {
            if (accountAccessorBinder != null) {
                int stubMarker = AccountAccessorStub.marker;
                // queryLocalInterface returns the in-process implementation when the binder is
                // local; otherwise the binder is wrapped in a proxy that speaks the same interface
                // descriptor.
                android.os.IInterface iface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                AccountAccessor accessor;
                if (iface instanceof AccountAccessor) {
                    accessor = (AccountAccessor) iface;
                } else {
                    accessor = new AccountAccessorProxy(accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                }
                if (accessor != null) {
                    // The calling identity is cleared so the binder call runs as this process, and
                    // the finally block restores it even if the call fails.
                    long callingId = android.os.Binder.clearCallingIdentity();
                    try {
                        BaseBinderProxy proxy = (AccountAccessorProxy) accessor;
                        // Transaction code 2 asks the accessor for its account, which is then read
                        // from the reply parcel with the Account creator.
                        android.os.Parcel reply = proxy.transact(proxy.obtainParcel(), 2);
                        resolvedAccount = (Account) ParcelUtils.readParcelable(reply, Account.CREATOR);
                        reply.recycle();
                    } catch (android.os.RemoteException e) {
                    } finally {
                        android.os.Binder.restoreCallingIdentity(callingId);
                    }
                }
            }
        } else {
            // From protocol version 2 on, the binder is kept for later use and the caller's
            // account is stored unchanged.
            this.accountAccessor = accountAccessorBinder;
            resolvedAccount = account;
        }

        this.account = resolvedAccount;
        this.scopes = scopes;
        this.extras = extras;
        this.requiredFeatures = requiredFeatures;
        this.availableFeatures = availableFeatures;
        this.useDefaultAccount = useDefaultAccount;
        this.optionalFlags = optionalFlags;
        this.defaultAccountUsed = defaultAccountUsed;
        this.callingPackage = callingPackage;

    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        // Field order and layout on the wire are defined entirely by the creator class.
        ServiceRequestCreator.writeToParcel(this, parcel, flags);

    }
}
