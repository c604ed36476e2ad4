package app.launcher;

import java.io.File;

/** A stretch of a cached resource: its key, where it starts, its length, its file and when it was last used. */
public class CacheSpan {
    public final String key;
    /**
     * The span covers positions from position up to, but not including, position plus length: 100
     * and 50 give 100 to 149.
     */
    public final long position;
    public final long length;
    public final File file;
    public final long lastTouchTimestamp;

    public CacheSpan(String key, long position, long length, File file, long lastTouchTimestamp) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.file = file;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
