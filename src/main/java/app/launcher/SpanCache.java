package app.launcher;

/** A cache's spans on disk; its evictor decides which go when it grows past its limit. */
public final class SpanCache {
    public final SizeLimitedEvictor evictor;

    public SpanCache(SizeLimitedEvictor evictor) {
        this.evictor = evictor;
    }

    /** Drops the span, its file and its share of the evictor's total. */
    public synchronized void removeSpan(CacheSpan span) {
        // Locked so the evictor's entries and total change together. Only a span still held
        // reduces the total, so a second removal subtracts nothing.
        if (evictor.sortedEntries.remove(span)) {
            evictor.totalSize -= span.length;
        }
        if (span.file != null) {
            // The file is deleted even when the evictor no longer held the span.
            span.file.delete();
        }
    }
}
