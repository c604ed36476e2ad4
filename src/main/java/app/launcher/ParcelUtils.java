package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Checks on binder call data. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** A parcelable written after its presence flag (0 for null). */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return ParcelReader.readParcelable(parcel, creator);
    }

    /** Data left after the arguments means the caller wrote a different call. */
    public static void enforceNoDataAvail(Parcel parcel) {
        ParcelReader.finishRead(parcel);
    }
}
