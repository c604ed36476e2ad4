/*
 * Tracks cached spans in sorted order along with their summed length, and asks the cache to remove
 * the first-ordered spans whenever the total would exceed a fixed cap.
 */
package app.launcher;

import java.util.TreeSet;

public final class SizeLimitedEvictor {
   public final TreeSet sortedEntries = new TreeSet(new FileOrderComparator(19));
   public long totalSize;

   public final void addEntry(SpanCache cache, CachedSpan span) {
      this.sortedEntries.add(span);
      long currentSize = this.totalSize;
      long spanLength = span.length;
      this.totalSize = currentSize + spanLength;
      // Checking with zero extra space after each add trims the set back under the cap straight
      // away.
      this.evictToFit(cache, 0L);
   }

   // Removes the first entries until the required space fits under 128 MiB.
   public final void evictToFit(SpanCache cache, long requiredSpace) {
      while (this.totalSize + requiredSpace > 134217728L && !this.sortedEntries.isEmpty()) {
         CacheSpan first = (CacheSpan) this.sortedEntries.first();
         synchronized (cache) {
            cache.removeSpan(first);
         }
      }
   }
}
