/*
 * Dispatches incoming binder transactions by code, reading the parcelables each code carries
 * through ParcelReader and then finishing the read. Codes 3, 4, 6, 7 and 9 only unmarshal their
 * arguments: status objects, a sign-in account, and data, info and payload parcels. Only code 8
 * passes work on, by posting a CallbackTask to the ServiceHost's handler. Every recognized code
 * ends with a no-exception reply.
 */
package app.launcher;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class AuthServiceStub extends BinderStub {
    public AuthServiceStub(String descriptor, int code) {
        super(descriptor, code);
    }

    /**
     * Returning false for an unrecognized code reports the transaction as unhandled, and nothing
     * is written to the reply; true means the reply header was written.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 3: {
                DataParcel dataParcel =
                        (DataParcel) ParcelReader.readParcelable(data, DataParcel.CREATOR);
                InfoParcel infoParcel =
                        (InfoParcel) ParcelReader.readParcelable(data, InfoParcel.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            case 4: {
                Status status =
                        (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            case 6: {
                Status status =
                        (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            case 7: {
                Status status =
                        (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readParcelable(data,
                        GoogleSignInAccount.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            case 8: {
                CallbackParcel callbackParcel =
                        (CallbackParcel) ParcelReader.readParcelable(data, CallbackParcel.CREATOR);
                ParcelReader.finishRead(data);
                // The cast requires this stub to also be a ServiceHost; any other subclass that
                // receives code 8 throws ClassCastException here.
                ServiceHost serviceHost = (ServiceHost) this;
                CallbackTask callbackTask = new CallbackTask(9, serviceHost, callbackParcel, false);
                // The task runs later, on whatever thread the host's handler serves, so onTransact
                // replies without waiting for it.
                serviceHost.handler.post(callbackTask);
                break;
            }
            case 9: {
                PayloadParcel payloadParcel =
                        (PayloadParcel) ParcelReader.readParcelable(data, PayloadParcel.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
