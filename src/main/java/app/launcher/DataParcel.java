/*
 * Carries one int status code across a Parcel: writeToParcel writes it and CREATOR reads it back,
 * so both must keep the same single-int layout.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** The outcome of a sign-in service call, as the service's status code. */
public final class DataParcel implements Parcelable {
    /**
     * The platform finds this public static CREATOR field by name when it rebuilds instances.
     */
    public static final Parcelable.Creator<DataParcel> CREATOR = new Parcelable.Creator<DataParcel>() {
        @Override
        public DataParcel createFromParcel(Parcel in) {
            return new DataParcel(in.readInt());
        }

        @Override
        public DataParcel[] newArray(int size) {
            return new DataParcel[size];
        }
    };

    public final int statusCode;

    public DataParcel(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
    }
}
