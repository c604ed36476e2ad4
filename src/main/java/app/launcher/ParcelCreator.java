/*
 * Rebuilds a PriceValue (kind 10) or a ParcelableRecord (kind 15) from the numbered-field layout
 * that ParcelWriter writes: an object header and length, then fields that each carry their own
 * header and length. For each field the reader takes its id, reads the value if it knows the id,
 * then jumps to the field's end. At the close it jumps to the object's end, so a skipped or
 * misread field never shifts later reads.
 */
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
                // The length counts from just after itself, and readInt runs before dataPosition,
                // so a length of 40 read up to position 8 gives end 48.
                int end = in.readInt() + in.dataPosition();
                Bundle bundle = null;
                // Fields this reader does not know are skipped by their length.
                while (in.dataPosition() < end) {
                    // Only the low 16 bits carry the id; the high half holds the 0xffff marker.
                    int id = in.readInt() & 0xffff;
                    int size = in.readInt();
                    // Taken before the value is read, so the jump below lands right whatever the
                    // read used.
                    int next = in.dataPosition() + size;
                    if (id == 2) {
                        bundle = in.readBundle(PriceValue.class.getClassLoader());
                    }
                    in.setDataPosition(next);
                }
                // Lands exactly after the object even if the last field ran past end.
                in.setDataPosition(end);
                return new PriceValue(bundle);
            }
            case 15: {
                in.readInt();
                int end = in.readInt() + in.dataPosition();
                // Fields missing from the parcel keep these values: 0, false or null.
                long start = 0;
                long finish = 0;
                boolean enabled = false;
                String key = null;
                String value = null;
                String label = null;
                Bundle extras = null;
                String tag = null;
                while (in.dataPosition() < end) {
                    int id = in.readInt() & 0xffff;
                    int size = in.readInt();
                    int next = in.dataPosition() + size;
                    switch (id) {
                        case 1: start = in.readLong(); break;
                        case 2: finish = in.readLong(); break;
                        case 3: enabled = in.readInt() != 0; break;
                        case 4: key = in.readString(); break;
                        case 5: value = in.readString(); break;
                        case 6: label = in.readString(); break;
                        case 7: extras = in.readBundle(ParcelableRecord.class.getClassLoader()); break;
                        case 8: tag = in.readString(); break;
                        default: break;
                    }
                    in.setDataPosition(next);
                }
                in.setDataPosition(end);
                return new ParcelableRecord(start, finish, enabled, key, value, label, extras, tag);
            }
            default:
                // Kinds other than 10 and 15 fail here and in newArray.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new PriceValue[size];
            case 15:
                return new ParcelableRecord[size];
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
