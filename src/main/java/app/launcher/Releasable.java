package app.launcher;

import android.database.Cursor;
import android.net.Uri;

/** Holds something to release when done; reads and errors go through it until then. */
public interface Releasable {
    void close();

    /**
     * The returned Cursor must be closed by the caller when done.
     */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /** Throws the error a loader met, if any, on the caller's thread. */
    void rethrowPendingError() throws java.io.IOException;
}
