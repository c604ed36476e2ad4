package app.launcher;

import android.os.Parcelable;

/** The request a remote call sends to its service. */
public interface RequestData extends Parcelable {
}
