package app.launcher;

import android.os.Parcelable;

/** A state parcelable written as numbered fields (ParcelWriter's format); it holds no file descriptors. */
public abstract class BaseState implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
