// Stand-in for androidx.media3.database.DatabaseIOException: an IOException from database work.
package androidx.media3.database;

import java.io.IOException;

public class DatabaseIOException extends IOException {
    public DatabaseIOException(Throwable cause) {
        super(cause);
    }
}
