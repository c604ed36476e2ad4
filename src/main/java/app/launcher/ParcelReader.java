package app.launcher;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads the arguments of a binder call, in the order its caller wrote them. */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Each parcelable argument is preceded by a presence flag; 0 stands for null. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Bytes left after the last argument mean caller and callee disagree on the call's shape, so
     * the call is refused rather than half understood.
     */
    public static void finishRead(Parcel parcel) {
        // Example: an argument list read in full leaves 0; one extra int leaves 4 and throws.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException(
                    "Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
