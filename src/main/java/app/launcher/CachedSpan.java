package app.launcher;

import java.io.File;

/** A span whose bytes are written to its file in the cache. */
public final class CachedSpan extends CacheSpan {
    public CachedSpan(String key, long position, long length, File file, long lastTouchTimestamp) {
        // Same fields as CacheSpan; only the type marks the bytes as written.
        super(key, position, length, file, lastTouchTimestamp);
    }
}
