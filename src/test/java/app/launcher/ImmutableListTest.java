/*
 * Checks ArrayBackedImmutableList, a list that reads the first size slots of a backing array and
 * refuses every change, together with its SubListView windows and its ListIterator. The tests
 * share one list over six slots, of which it owns five; the spare slot shows that reads stop at
 * the size, not at the array's end. subList returns the list itself for the whole range and EMPTY
 * for an empty one. A window of a window points straight back at the original source, with the
 * offsets added. FixedList is checked to refuse changes even when it holds nothing.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import org.junit.Test;

/** The frozen array-backed list, its sub-list windows and their read-only iterator. */
public class ImmutableListTest {
    // Six slots, of which the list owns the first five.
    private final ArrayBackedImmutableList list =
            new ArrayBackedImmutableList(5, new Object[]{"a", "b", "c", "d", "e", "spare"});

    @Test
    public void readsOnlyItsOwnSlotsAndRefusesChanges() {
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), new ArrayList<>(list));
        // Slot 5 holds "spare" in the array but lies past the size, so get rejects it.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(5));
        // toArray copies only the owned slots.
        assertArrayEquals(new Object[]{"a", "b", "c", "d", "e"}, list.toArray());
        assertThrows(UnsupportedOperationException.class, () -> list.add("f"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "z"));
        assertThrows(UnsupportedOperationException.class, () -> list.remove("a"));
        assertThrows(UnsupportedOperationException.class, list::clear);
        // Even removal by predicate is refused.
        assertThrows(UnsupportedOperationException.class, () -> list.removeIf(x -> true));
        // After all the refused calls, the content is unchanged.
        assertEquals("a", list.get(0));
    }

    @Test
    public void subListMapsIndicesOntoTheSource() {
        // The window [1, 4) covers b, c and d, so its index 2 is source index 3.
        ImmutableList window = list.subList(1, 4);
        assertTrue(window instanceof SubListView);
        // isPartialView is true for a window over only part of its source.
        assertTrue(window.isPartialView());
        assertEquals(Arrays.asList("b", "c", "d"), new ArrayList<>(window));
        assertEquals("d", window.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> window.get(3));
        assertArrayEquals(new Object[]{"b", "c", "d"}, window.toArray());

        // A window of a window reads the source directly: [1,3) of [1,4) is source [2,4).
        ImmutableList inner = window.subList(1, 3);
        assertSame(list, ((SubListView) inner).source);
        assertEquals(Arrays.asList("c", "d"), new ArrayList<>(inner));
        // getSlice(1) on [c, d] gives [d].
        assertEquals(Arrays.asList("d"), inner.getSlice(1));
        // The window's own size bounds it even where the source is longer.
        assertThrows(IndexOutOfBoundsException.class, () -> window.subList(2, 4));
        assertThrows(UnsupportedOperationException.class, () -> window.add("x"));
    }

    @Test
    public void wholeAndEmptyRangesNeedNoView() {
        assertSame(list, list.subList(0, 5));
        assertSame(ArrayBackedImmutableList.EMPTY, list.subList(2, 2));
        assertEquals(Collections.emptyList(), ArrayBackedImmutableList.EMPTY);
    }

    @Test
    public void iteratorWalksBothWaysWithoutChanging() {
        // Starting at index 5, the end, places the cursor after the last element.
        ListIterator it = list.listIterator(5);
        assertFalse(it.hasNext());
        assertEquals("e", it.previous());
        assertEquals("e", it.next());
        // previous followed by next returns the cursor to where it began, so nextIndex is 5 again.
        assertEquals(5, it.nextIndex());
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertThrows(UnsupportedOperationException.class, () -> it.set("z"));
        assertThrows(UnsupportedOperationException.class, () -> it.add("z"));

        ListIterator first = list.listIterator();
        assertFalse(first.hasPrevious());
        assertThrows(NoSuchElementException.class, first::previous);
        // Valid start positions run from 0 to the size, 5, inclusive.
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(6));
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(-1));
    }

    @Test
    public void fixedListRefusesChangesEvenWhenEmpty() {
        // The anonymous FixedList supplies only get and size and reports no elements.
        List fixed = new FixedList() {
            @Override
            public Object get(int index) {
                throw new IndexOutOfBoundsException();
            }

            @Override
            public int size() {
                return 0;
            }
        };
        assertThrows(UnsupportedOperationException.class, fixed::clear);
        // addAll of an empty collection still throws, so the refusal does not depend on there
        // being anything to add.
        assertThrows(UnsupportedOperationException.class, () -> fixed.addAll(Collections.emptyList()));
        assertThrows(UnsupportedOperationException.class, () -> fixed.add("a"));
    }
}
