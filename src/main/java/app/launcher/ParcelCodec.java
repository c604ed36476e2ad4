package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes the arguments of a binder call as ParcelReader reads them. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    /** A presence flag first (0 for null), then the parcelable. */
    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
