/*
 * Serves two roles depending on the constructor, reusing the same fields. Built from a first
 * timestamp, it shifts incoming timestamps by an offset fixed on the first adjust call, so that
 * first output equals the base, which may come from a per-thread value. Built from a source and
 * index range, it walks indices from the start to the end inclusive and reads times from the
 * source. The value Long.MIN_VALUE + 1 marks an unset offset, input or result throughout.
 */
package app.launcher;

import java.math.RoundingMode;
import java.util.NoSuchElementException;

public final class TimestampIterator implements IndexedTimeIterator {
  /** Per-thread base timestamp, or the time source when built from a source and an index range. */
  public final Object clock;
  public final long adjustedTimestamp;
  public long skipToSampleWithKeyframe;
  public long sampleIndex;

  public TimestampIterator(long firstTimestampUs) {
    clock = new ThreadLocal<>();
    synchronized (this) {
      adjustedTimestamp = firstTimestampUs;
      // A first timestamp of Long.MAX_VALUE sets the offset to 0 at once, so timestamps pass
      // through unchanged.
      skipToSampleWithKeyframe =
          firstTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
      sampleIndex = -9223372036854775807L;
    }
  }

  public TimestampIterator(TimestampSource source, long fromIndex, long toIndex) {
    adjustedTimestamp = fromIndex;
    skipToSampleWithKeyframe = toIndex;
    // Starts one before the range so the first next() lands on fromIndex.
    sampleIndex = fromIndex - 1L;
    this.clock = source;
  }

  public synchronized boolean isInitialized() {
    return skipToSampleWithKeyframe != -9223372036854775807L;
  }

  @Override
  public long getCurrentTimeUs() {
    long sampleIndex = this.sampleIndex;
    if (sampleIndex >= this.adjustedTimestamp
        && sampleIndex <= this.skipToSampleWithKeyframe) {
      return ((TimestampSource) this.clock).getTimeUs(sampleIndex);
    }
    throw new NoSuchElementException();
  }

  public synchronized long adjustTimestamp(long timeUs) {
    if (timeUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    if (!isInitialized()) {
      long base = this.adjustedTimestamp;
      // A base of Long.MAX_VALUE - 1 means the base is taken from the calling thread.
      if (base == 9223372036854775806L) {
        Long threadBase = (Long) ((ThreadLocal<Long>) this.clock).get();
        // Throws NullPointerException if the calling thread has no base set.
        threadBase.getClass();
        base = threadBase.longValue();
      }
      // The offset makes the first output equal the base: base 1000 and timeUs 400 give offset 600
      // and result 1000, then input 500 gives 1100.
      this.skipToSampleWithKeyframe = base - timeUs;
      // Wakes any threads waiting on this object's monitor once the offset is fixed.
      notifyAll();
    }
    this.sampleIndex = timeUs;
    return this.skipToSampleWithKeyframe + timeUs;
  }

  public long adjustWrappingTimestamp(long timeUs) {
    synchronized (this) {
      if (timeUs == -9223372036854775807L) {
        return -9223372036854775807L;
      }
      long lastTimeUs = this.sampleIndex;
      if (lastTimeUs != -9223372036854775807L) {
        long scaleLargeTimestamp =
            MediaUtil.scaleLargeTimestamp(
                lastTimeUs, 90000L, 1000000L, RoundingMode.DOWN);
        // Picks the two 2^33 wrap periods nearest the scaled previous value. With previous
        // 8589934000 and input 100, wrapCount is 1, so the candidates are 100 and 8589934692, and
        // the closer upper one wins.
        long wrapCount = (4294967296L + scaleLargeTimestamp) / 8589934592L;
        long lowerCandidate = ((wrapCount - 1) * 8589934592L) + timeUs;
        long upperCandidate = timeUs + (wrapCount * 8589934592L);
        timeUs = Math.abs(lowerCandidate - scaleLargeTimestamp) < Math.abs(upperCandidate - scaleLargeTimestamp) ? lowerCandidate : upperCandidate;
      }
      return adjustTimestamp(
          MediaUtil.scaleLargeTimestamp(timeUs, 1000000L, 90000L, RoundingMode.DOWN));
    }
  }

  @Override
  public boolean next() {
    long nextIndex = this.sampleIndex + 1;
    this.sampleIndex = nextIndex;
    // Returns false once the index passes the range end, which leaves the getters throwing.
    return nextIndex <= this.skipToSampleWithKeyframe;
  }

  @Override
  public long getCurrentSampleTimeUs() {
    long sampleIndex = this.sampleIndex;
    if (sampleIndex >= this.adjustedTimestamp
        && sampleIndex <= this.skipToSampleWithKeyframe) {
      return ((TimestampSource) this.clock).getSampleTimeUs(sampleIndex);
    }
    throw new NoSuchElementException();
  }
}
