package app.launcher;

/** Parcel conventions of the remote calls. */
public final class ParcelHelper {
    /** The int that flags a parcelable argument as present (0 flags null). */
    public static final int MARKER = 1;

    private ParcelHelper() {
    }
}
