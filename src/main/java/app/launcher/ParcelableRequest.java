package app.launcher;

import android.os.Parcelable;

/** A request sent to a remote service as a parcelable argument. */
public interface ParcelableRequest extends Parcelable {
}
