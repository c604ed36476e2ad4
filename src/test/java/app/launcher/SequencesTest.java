/*
 * Plain JUnit tests of SequenceUtils (transform, toArrayList, toList, take), FilteredIterable,
 * CharRange and CharRangeIterator. The of helper returns a sequence whose iterator() starts over
 * the same fixed array on each call. This lets one sequence be walked more than once, as the
 * transform test does.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

/** Sequences filtered, mapped and cut (SequenceUtils), and char ranges. */
public class SequencesTest {
    /**
     * Each iterator() call makes a new iterator over the array, so the sequence can be read
     * repeatedly.
     */
    private static ItemSequence of(Object... items) {
        return () -> Arrays.asList(items).iterator();
    }

    @Test
    public void transformMapsAndDropsTheNulls() {
        // Words of odd length map to their length, others to null.
        ActionFunction oddLength = word -> ((String) word).length() % 2 == 1 ? ((String) word).length() : null;
        // "a" maps to 1 and "bb" to null, which is dropped; the same happens for "ccc" and "dddd",
        // so the result is 1, 3, 5.
        FilteredIterable lengths = SequenceUtils.transform(of("a", "bb", "ccc", "dddd", "eeeee"), oddLength);
        assertEquals(Arrays.asList(1, 3, 5), SequenceUtils.toArrayList(lengths));
        assertEquals(Arrays.asList(1, 3, 5), SequenceUtils.toList(lengths));
    }

    @Test
    public void filteredIterableKeepsItemsWhosePredicateAnswerMatches() {
        ActionFunction isNull = item -> item == null;
        List<Object> nullsOnly = new ArrayList<>();
        // Passing true keeps the items for which isNull answers true, here the two nulls. After
        // the last item, next throws, and an empty source yields nothing.
        Iterator it = new FilteredIterable(of("x", null, "y", null), true, isNull).iterator();
        while (it.hasNext()) {
            nullsOnly.add(it.next());
        }
        assertEquals(Arrays.asList(null, null), nullsOnly);
        assertThrows(NoSuchElementException.class, it::next);
        assertTrue(SequenceUtils.toArrayList(new FilteredIterable(of(), false, isNull)).isEmpty());
    }

    @Test
    public void toListSharesSmallResults() {
        // An empty result is the shared ContentMode.EMPTY. One item gives a list that rejects add.
        // Two or more give a list that can grow.
        assertSame(ContentMode.EMPTY, SequenceUtils.toList(of()));
        List one = SequenceUtils.toList(of("a"));
        assertEquals(Collections.singletonList("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        List two = SequenceUtils.toList(of("a", "b"));
        two.add("c");
        assertEquals(Arrays.asList("a", "b", "c"), two);
    }

    @Test
    public void takeCutsWithoutStacking() {
        // Asking for more than the source has yields the whole source, and a count of 0 gives the
        // shared EmptyItemSequence.
        assertEquals(Arrays.asList("a", "b"), SequenceUtils.toList(SequenceUtils.take(of("a", "b", "c"), 2)));
        assertEquals(Arrays.asList("a", "b"), SequenceUtils.toList(SequenceUtils.take(of("a", "b"), 5)));
        assertSame(EmptyItemSequence.INSTANCE, SequenceUtils.take(of("a"), 0));
        // Taking from a slice reuses the slice's original source rather than wrapping again, so
        // firstTwo reads the four-item list directly. Asking the slice for more than it holds
        // returns the slice itself.
        ItemSequence firstThree = SequenceUtils.take(of("a", "b", "c", "d"), 3);
        ItemSequence firstTwo = SequenceUtils.take(firstThree, 2);
        assertSame(((SlicedSequence) firstThree).source, ((SlicedSequence) firstTwo).source);
        assertEquals(Arrays.asList("a", "b"), SequenceUtils.toList(firstTwo));
        assertSame(firstThree, SequenceUtils.take(firstThree, 4));
        // A negative count is rejected, with the exact message checked.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> SequenceUtils.take(of(), -1));
        assertEquals("Requested element count -1 is less than zero.", e.getMessage());
    }

    @Test
    public void charRangeIteratesItsChars() {
        StringBuilder seen = new StringBuilder();
        // Both bounds are included, so 'a' to 'e' gives five chars.
        for (Object c : new CharRange('a', 'e')) {
            seen.append(c);
        }
        assertEquals("abcde", seen.toString());
        assertEquals("a..e", new CharRange('a', 'e').toString());
        // A range whose start is after its end is empty.
        assertFalse(new CharRange('e', 'a').iterator().hasNext());
        // Empty ranges are equal whatever their bounds.
        assertEquals(new CharRange('e', 'a'), new CharRange('z', 'b'));
        // Any empty range hashes to -1, and equal bounds give equal hashes.
        assertEquals(-1, new CharRange('e', 'a').hashCode());
        assertNotEquals(new CharRange('a', 'c'), new CharRange('a', 'd'));
        assertEquals(new CharRange('a', 'c').hashCode(), new CharRange('a', 'c').hashCode());
    }

    @Test
    public void charRangeIteratorCountsDownAndStopsAtTheLast() {
        // Stepping by -2 from 'e' gives e, c, a. The iterator stops on the last value, and a
        // further next throws.
        CharRangeIterator down = new CharRangeIterator('e', 'a', -2);
        StringBuilder seen = new StringBuilder();
        while (down.hasNext()) {
            seen.append(down.next());
        }
        assertEquals("eca", seen.toString());
        assertThrows(NoSuchElementException.class, down::next);
        // A negative step from a lower start is empty at once, and remove is not supported.
        assertFalse(new CharRangeIterator('a', 'e', -1).hasNext());
        assertThrows(UnsupportedOperationException.class, new CharRangeIterator('a', 'b', 1)::remove);
    }
}
