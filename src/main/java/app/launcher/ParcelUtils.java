package app.launcher;

import android.os.BadParcelableException;
import android.os.Parcel;

/** Checks on binder call data. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Data left after the arguments means the caller wrote a different call. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
