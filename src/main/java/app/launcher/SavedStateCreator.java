/*
 * Turns a parcel back into a view's saved state for Android's Parcelable machinery: the kind fixed
 * at construction picks both the object built and the array type returned, and any kind but 24
 * makes either method throw. The remaining fields are read in one fixed order once the parcel has
 * been passed to ViewSavedState's constructor.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads saved view states back from a parcel, picked by kind; kind 24 makes ViewSavedState.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 24: {
                ViewSavedState state = new ViewSavedState(parcel);
                // The order of ViewSavedState.writeToParcel; fontSize is not saved.
                state.hint = parcel.readString();
                state.scale = parcel.readFloat();
                // Stored as an int, so any nonzero value reads back as true.
                state.enabled = parcel.readInt() != 0;
                state.text = parcel.readString();
                state.position = parcel.readInt();
                state.offset = parcel.readInt();
                return state;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new ViewSavedState[size];
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
