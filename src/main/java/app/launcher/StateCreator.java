package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads state parcelables back as TimeUtils' field writes left them; the kind says which class. */
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 1: {
                // Reads past the leading int, which is not used here.
                in.readInt();
                // end is where this object's data stops: the length plus the position just after
                // reading it. For example, a length of 40 read leaving the position at 12 gives
                // 52.
                int end = in.readInt() + in.dataPosition();
                boolean flag = false;
                String name = null;
                int widthMode = 0;
                int heightMode = 0;
                // Fields this reader does not know are skipped by their length.
                while (in.dataPosition() < end) {
                    // Only the low 16 bits give the field id; the high bits are dropped.
                    int id = in.readInt() & 0xffff;
                    int size = in.readInt();
                    // Each field's size is read before its value, so the reader always knows where
                    // the next field starts.
                    int next = in.dataPosition() + size;
                    switch (id) {
                        case 1: flag = in.readInt() != 0; break;
                        case 2: name = in.readString(); break;
                        case 3: widthMode = in.readInt(); break;
                        case 4: heightMode = in.readInt(); break;
                        default: break;
                    }
                    // Seeking to next keeps the reader aligned, even when a read takes fewer bytes
                    // than the field's size or the field is skipped.
                    in.setDataPosition(next);
                }
                // Leaves the parcel just past this object, so whatever follows it is read from the
                // right place.
                in.setDataPosition(end);
                // The stored modes are the indices the constructor turns back into modes.
                return new ParcelableState(widthMode, heightMode, name, flag);
            }
            // Only kind 1 is known; any other kind fails when a parcel is read.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must accept the same kinds as createFromParcel; others fail here too.
        switch (kind) {
            case 1:
                return new ParcelableState[size];
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
