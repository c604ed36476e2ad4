/*
 * Sends a named, versioned feature through a Parcel: writeToParcel writes the name and then the
 * version, and CREATOR reads them back to rebuild it.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** A feature a remote service offers or a request needs: its name and version. */
public final class Feature extends ParcelableBase {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            // The reads must follow the order of writeToParcel, the string before the long, or
            // every feature comes back garbled.
            return new Feature(in.readString(), in.readLong());
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeLong(version);
    }
}
