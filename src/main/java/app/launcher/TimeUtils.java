package app.launcher;

/** Time comparisons on one clock, all values in the same unit. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Records the id a task runs under. */
    public static void record(TaskRecord record, String id) {
        record.id = id;
    }

    /** Whether time lies less than window before now; a time not yet reached counts too. */
    public static boolean isWithin(long time, long window, long now) {
        // With time 1000 and window 500: now 1400 gives 400, which is true; now 1500 gives false;
        // a future time gives a negative difference, which is true.
        return now - time < window;
    }

    /** Whether time lies less than window before now on the system clock. */
    public static boolean isWithin(long time, long window) {
        return isWithin(time, window, System.currentTimeMillis());
    }

    /** Whether at least window has passed since time, on the system clock. */
    public static boolean isElapsed(long time, long window) {
        // The exact negation of isWithin: when exactly window has passed, this is true and
        // isWithin is false.
        return System.currentTimeMillis() - time >= window;
    }

    /** Collects the survey's stored answers into answers; the continuation gets them if the read waits. */
    public static Object collect(SurveyDao dao, java.util.ArrayList answers, Continuation2 continuation) {
        return dao.collectInto(answers, continuation);
    }

    /** The colour of an ARGB value, as the colour picker compares hues. */
    public static HctColor fromArgb(int argb) {
        return HctColor.fromArgb(argb);
    }

    /** Begins a parcelable's fields in ParcelWriter's format; returns where its content starts. */
    public static int beginObjectHeader(android.os.Parcel out, int id) {
        return ParcelWriter.beginHeader(out, id);
    }

    public static int beginHeader(android.os.Parcel out, int id) {
        return ParcelWriter.beginHeader(out, id);
    }

    /** Fills in the length of the parcelable begun at start. */
    public static void finishObjectHeader(android.os.Parcel out, int start) {
        ParcelWriter.finishHeader(out, start);
    }

    public static void finishHeader(android.os.Parcel out, int start) {
        ParcelWriter.finishHeader(out, start);
    }

    /** A field of known size: its id with 0xffff in the high half, then the size. */
    public static void writeHeader(android.os.Parcel out, int id, int size) {
        // id must fit in 16 bits, or its high bits merge into the marker; id 3 writes 0xffff0003.
        out.writeInt(0xffff0000 | id);
        out.writeInt(size);
    }

    /** A null string writes nothing, so the reader leaves the field unset. */
    public static void writeString(android.os.Parcel out, int id, String value) {
        if (value == null) {
            return;
        }
        // The length is not known until the string is written, so finishHeader fills it in
        // afterwards.
        int start = ParcelWriter.beginHeader(out, id);
        out.writeString(value);
        ParcelWriter.finishHeader(out, start);
    }

    public static void writeBundle(android.os.Parcel out, int id, android.os.Bundle bundle) {
        ParcelWriter.writeBundle(out, id, bundle);
    }

    /** The height mode stored at index (0-based); a negative index falls back to the first mode. */
    public static int getMode(int index) {
        // Stored modes are 1-based: index 0 gives 1 and index 2 gives 3, and -1 also gives 1.
        return index < 0 ? 1 : index + 1;
    }

    /** A lone element without key: empty when key is the element's own, else the element unchanged. */
    public static TaskContext removeKey(ContextElement element, ContextKey key) {
        // A non-null result means the element answers to key, that is, key is its own.
        return element.getElement(key) != null ? EmptyContext.INSTANCE : element;
    }
}
