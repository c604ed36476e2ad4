/*
 * Carries one account name, possibly null, across a Parcel: writeToParcel writes it as a single
 * string, and CREATOR reads that string back in the same order to rebuild the parcel.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** The account a sign-in service call is about, by name; null when there is none. */
public final class InfoParcel implements Parcelable {
    public static final Parcelable.Creator<InfoParcel> CREATOR = new Parcelable.Creator<InfoParcel>() {
        @Override
        public InfoParcel createFromParcel(Parcel in) {
            return new InfoParcel(in.readString());
        }

        @Override
        public InfoParcel[] newArray(int size) {
            return new InfoParcel[size];
        }
    };

    public final String accountName;

    public InfoParcel(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountName);
    }
}
