/*
 * Tests TimestampIterator in two modes. Built with a base time, it shifts incoming timestamps so
 * that the first one lands on that base. Built with a TimestampSource and an index range, it steps
 * through the indices and reports each index's times.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;
import org.junit.Test;

public class TimestampIteratorTest {
    @Test
    public void theFirstTimestampMapsOntoTheBase() {
        TimestampIterator it = new TimestampIterator(1000L);
        assertFalse(it.isInitialized());
        // The first value, 400, becomes the base 1000, an offset of 600; the next value, 1000,
        // gets the same offset and becomes 1600.
        assertEquals(1000L, it.adjustTimestamp(400L));
        assertEquals(1600L, it.adjustTimestamp(1000L));
        assertTrue(it.isInitialized());
    }

    @Test
    public void theUnsetMarkerPassesThrough() {
        TimestampIterator it = new TimestampIterator(1000L);
        // Long.MIN_VALUE + 1 is returned unchanged and does not fix an offset.
        assertEquals(-9223372036854775807L, it.adjustTimestamp(-9223372036854775807L));
        assertFalse(it.isInitialized());
    }

    @Test
    public void wrappedTicksContinueFromTheLastTime() {
        TimestampIterator it = new TimestampIterator(Long.MAX_VALUE);
        // 8589934000 ticks of 90 kHz, then 100 after the 2^33 wrap: 692 ticks later.
        long before = it.adjustWrappingTimestamp(8589934000L);
        long after = it.adjustWrappingTimestamp(100L);
        // 2^33 is 8 589 934 592, so 100 comes 592 + 100 = 692 ticks after 8 589 934 000. At 90 000
        // ticks a second that is about 7 688 µs, with 1 µs allowed for rounding.
        assertEquals(692L * 1000000L / 90000L, after - before, 1L);
    }

    @Test(expected = NoSuchElementException.class)
    public void aRangeIsWalkedIndexByIndexAndEndsAtItsLast() {
        TimestampIterator it = new TimestampIterator(new TimestampSource() {
            @Override public long getTimeUs(long index) { return index * 10; }
            @Override public long getSampleTimeUs(long index) { return index * 10 + 5; }
        }, 2L, 3L);
        // Indices 2 and 3 are walked in turn: index 2 gives time 20 and sample time 25, next is
        // true for each index, and a third next is false.
        assertTrue(it.next());
        assertEquals(20L, it.getCurrentTimeUs());
        assertEquals(25L, it.getCurrentSampleTimeUs());
        assertTrue(it.next());
        assertFalse(it.next());
        // Once the range is used up, asking for the current time throws NoSuchElementException,
        // which the test expects.
        it.getCurrentTimeUs();
    }
}
