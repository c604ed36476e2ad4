/*
 * Carries one status code across a Parcel: writeToParcel writes it as a single int and the creator
 * reads that int back, so the two sides must stay in step.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** The sign-in service's response that is handed to the host's callback, as its status code. */
public final class CallbackParcel implements Parcelable {
    public static final Parcelable.Creator<CallbackParcel> CREATOR = new Parcelable.Creator<CallbackParcel>() {
        @Override
        public CallbackParcel createFromParcel(Parcel in) {
            return new CallbackParcel(in.readInt());
        }

        @Override
        public CallbackParcel[] newArray(int size) {
            return new CallbackParcel[size];
        }
    };

    public final int statusCode;

    public CallbackParcel(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The only value written; any added field has to be written here and read in
        // createFromParcel in the same order.
        out.writeInt(statusCode);
    }
}
