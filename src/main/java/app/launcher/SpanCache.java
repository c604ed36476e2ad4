package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The spans a cache holds on disk; its evictor decides which go when it grows past its limit. */
public final class SpanCache {
    public final SizeLimitedEvictor evictor;
    public final List<CacheSpan> spans = new ArrayList<>();

    public SpanCache(SizeLimitedEvictor evictor) {
        this.evictor = evictor;
    }

    public synchronized void addSpan(CachedSpan span) {
        spans.add(span);
        evictor.addEntry(this, span);
    }

    /** Drops the span, its file and its share of the evictor's total. */
    public synchronized void removeSpan(CacheSpan span) {
        spans.remove(span);
        if (evictor.sortedEntries.remove(span)) {
            evictor.totalSize -= span.length;
        }
        if (span.file != null) {
            span.file.delete();
        }
    }
}
