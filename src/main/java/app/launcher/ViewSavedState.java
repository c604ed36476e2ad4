/*
 * View state saved to a Parcel. writeToParcel writes the superclass state first, then hint, scale,
 * enabled as 1 or 0, text, position and offset, and a reader must take them in that order. CREATOR
 * comes from a SavedStateCreator built with argument 24.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState
{

    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator(24);
    public int offset;
    public int fontSize;
    public boolean enabled;
    public String hint;
    public String text;
    public int position;
    public float scale;

    public ViewSavedState(Parcelable parcelable){
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i){
        super.writeToParcel(parcel, i);
        parcel.writeString(hint);
        parcel.writeFloat(scale);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeString(text);
        parcel.writeInt(position);
        parcel.writeInt(offset);
    }

    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }
}
