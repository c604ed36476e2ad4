package app.launcher;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes an object as numbered fields: a header (0xffff in the high half, the id in the low half)
 * and a length are written before each, so a reader can skip fields it does not know.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the header of an object or field; returns where its content starts. */
    public static int beginHeader(Parcel out, int id) {
        // The length slot is written as 0 for now; finishHeader fills it in once the content is
        // known.
        out.writeInt(0xffff0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Fills in the length of the object begun at start. */
    public static void finishHeader(Parcel out, int start) {
        // start - 4 is the length slot beginHeader wrote just before start. Example: 12 content
        // bytes write a length of 12, then the position returns to the end.
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** A null bundle writes nothing, so the reader leaves the field unset. */
    public static void writeBundle(Parcel out, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginHeader(out, id);
        out.writeBundle(bundle);
        finishHeader(out, start);
    }
}
