package app.launcher;

import android.os.Parcelable;

/** A parcelable whose content holds no file descriptors. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
