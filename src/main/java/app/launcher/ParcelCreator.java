package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads parcelables back as ParcelWriter wrote them; the kind says which class. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 10: {
                in.readInt();
                int end = in.readInt() + in.dataPosition();
                Bundle bundle = null;
                // Fields this reader does not know are skipped by their length.
                while (in.dataPosition() < end) {
                    int id = in.readInt() & 0xffff;
                    int size = in.readInt();
                    int next = in.dataPosition() + size;
                    if (id == 2) {
                        bundle = in.readBundle(PriceValue.class.getClassLoader());
                    }
                    in.setDataPosition(next);
                }
                in.setDataPosition(end);
                return new PriceValue(bundle);
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new PriceValue[size];
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
