/*
 * Parcelable record of a time span with an enabled flag, four strings and a Bundle. writeToParcel
 * writes each value under a numbered field id, and CREATOR is the creator for reading records
 * back.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends BaseSafeParcelable {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR =
            new ParcelCreator(15);
    public final String key;
    public final long startTime;
    public final String label;
    public final long endTime;
    public final String tag;
    public final String value;
    public final Bundle extras;
    public final boolean enabled;

    public ParcelableRecord(long j, long j2, boolean z, String str, String str2, String str3, Bundle bundle, String str4) {
        this.startTime = j;
        this.endTime = j2;
        this.enabled = z;
        this.key = str;
        this.value = str2;
        this.label = str3;
        this.extras = bundle;
        this.tag = str4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position marks the object header, and finishObjectHeader needs it at the
        // end to complete that header once every field has been written.
        int headerPosition = TimeUtils.beginObjectHeader(parcel, 20293);
        // Each primitive field is preceded by a header with its id and byte size: 8 for each long
        // (ids 1 and 2) and 4 for the boolean stored as an int (id 3).
        TimeUtils.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        TimeUtils.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.endTime);
        TimeUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        TimeUtils.writeString(parcel, 4, this.key);
        TimeUtils.writeString(parcel, 5, this.value);
        TimeUtils.writeString(parcel, 6, this.label);
        TimeUtils.writeBundle(parcel, 7, this.extras);
        TimeUtils.writeString(parcel, 8, this.tag);
        TimeUtils.finishObjectHeader(parcel, headerPosition);
    }
}
