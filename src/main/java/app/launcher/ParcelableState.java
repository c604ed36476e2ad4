/*
 * Parcelable state holding a flag, a name and width and height modes. The constructor turns the
 * raw ints into modes through DrawableUtils.getMode and TimeUtils.getMode and stores each mode
 * minus one. writeToParcel emits a headered record with numbered fields 1 to 4, and CREATOR
 * rebuilds instances through StateCreator kind 1.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends BaseState {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new StateCreator(1);
    public final boolean flag;
    public final String name;
    public final int heightMode;
    public final int widthMode;

    public ParcelableState(int i, int i2, String str, boolean z) {
        this.flag = z;
        this.name = str;
        this.widthMode = DrawableUtils.getMode(i) - 1;
        this.heightMode = TimeUtils.getMode(i2) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to finishHeader at the end to close the record.
        // Each int is preceded by a header that gives its field number and size 4.
        int headerStart = TimeUtils.beginHeader(parcel, 20293);
        TimeUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        TimeUtils.writeString(parcel, 2, this.name);
        TimeUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.widthMode);
        TimeUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.heightMode);
        TimeUtils.finishHeader(parcel, headerStart);
    }
}
