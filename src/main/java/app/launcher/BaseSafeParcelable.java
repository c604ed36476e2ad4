package app.launcher;

import android.os.Parcelable;

/** A parcelable written as numbered fields (ParcelWriter's format); it holds no file descriptors. */
public abstract class BaseSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
