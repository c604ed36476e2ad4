/*
 * Writes a ServiceRequest into a Parcel and reads it back, so the request can cross a binder call.
 * The writer and the kind 25 reader must keep the same fields in the same order with the same
 * types, or every later field is read from the wrong bytes. One creator instance serves a single
 * kind, and both createFromParcel and newArray reject any other kind with
 * IllegalArgumentException.
 */
package app.launcher;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/** Reads a parcelable back by kind; kind 25 is a ServiceRequest. */
public final class ServiceRequestCreator implements Parcelable.Creator {
    /**
     * Fixed when the creator is built, this picks the branch in both createFromParcel and
     * newArray, so an instance made with any value other than 25 fails on every call.
     */
    public final int kind;

    public ServiceRequestCreator(int kind) {
        this.kind = kind;
    }

    /** Field by field, in the order createFromParcel reads them. */
    public static void writeToParcel(ServiceRequest request, Parcel out, int flags) {
        out.writeInt(request.protocolVersion);
        out.writeInt(request.serviceVersion);
        out.writeInt(request.flags);
        out.writeString(request.packageName);
        out.writeStrongBinder(request.accountAccessor);
        // writeTypedArray and writeTypedObject write a null marker, so null scopes, account or
        // feature arrays come back as null from createTypedArray and readTypedObject.
        out.writeTypedArray(request.scopes, flags);
        out.writeBundle(request.extras);
        out.writeTypedObject(request.account, flags);
        out.writeTypedArray(request.requiredFeatures, flags);
        out.writeTypedArray(request.availableFeatures, flags);
        // Booleans go out as the int 1 or 0, because the reader turns them back with a non-zero
        // test.
        out.writeInt(request.useDefaultAccount ? 1 : 0);
        out.writeInt(request.optionalFlags);
        out.writeInt(request.defaultAccountUsed ? 1 : 0);
        out.writeString(request.callingPackage);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 25: {
                int protocolVersion = in.readInt();
                int serviceVersion = in.readInt();
                int flags = in.readInt();
                String packageName = in.readString();
                IBinder accessor = in.readStrongBinder();
                Scope[] scopes = in.createTypedArray(Scope.CREATOR);
                // The bundle is read with this class's class loader, which is the one used when
                // values inside the extras are unparcelled.
                Bundle extras = in.readBundle(getClass().getClassLoader());
                Account account = in.readTypedObject(Account.CREATOR);
                Feature[] required = in.createTypedArray(Feature.CREATOR);
                Feature[] available = in.createTypedArray(Feature.CREATOR);
                boolean useDefaultAccount = in.readInt() != 0;
                int optionalFlags = in.readInt();
                boolean defaultAccountUsed = in.readInt() != 0;
                String callingPackage = in.readString();
                // The arguments follow the same order the fields were read in, which is also the
                // order writeToParcel writes them.
                return new ServiceRequest(protocolVersion, serviceVersion, flags, packageName, accessor, scopes,
                        extras, account, required, available, useDefaultAccount, optionalFlags,
                        defaultAccountUsed, callingPackage);
            }
            default:
                // The message names the kind, so kind 7, for example, gives "no parcelable of kind
                // 7".
                throw new IllegalArgumentException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 25:
                // This only makes a ServiceRequest array of the given size with every slot null,
                // for the Parcel to fill.
                return new ServiceRequest[size];
            default:
                throw new IllegalArgumentException("no parcelable of kind " + kind);
        }
    }
}
