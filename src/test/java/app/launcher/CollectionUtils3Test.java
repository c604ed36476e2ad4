/*
 * Checks the CollectionUtils3 helpers, VersionKey ordering, the map view WrappedMultimap returns
 * from Bz7dqyuZpq2hS7j1SQHib3oklKiz, and the EntryType switch table. The multimap test sets its
 * state by hand: a TreeMap backing, collections from getList, and totalSize set to match. It then
 * shows the view follows the backing and that clear empties the backing, the collections and the
 * count together.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import org.junit.Test;

/** The collection helpers, version keys, the multimap's map view and the switch table. */
public class CollectionUtils3Test {
    @Test
    public void removeAllMatchingKeepsMatchesInOrder() {
        ArrayList<Object> numbers = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6));
        ActionFunction even = n -> (Integer) n % 2 == 0;
        // With invert false the elements that fail the test are removed. The result is true only
        // when something was removed, so the second call returns false.
        assertTrue(CollectionUtils3.removeAllMatching(numbers, even, false));
        assertEquals(Arrays.asList(2, 4, 6), numbers);
        assertFalse(CollectionUtils3.removeAllMatching(numbers, even, false));
        // invert keeps the elements that don't match.
        assertTrue(CollectionUtils3.removeAllMatching(numbers, n -> (Integer) n > 2, true));
        assertEquals(Arrays.asList(2), numbers);
    }

    @Test
    public void addsAndRemovesAtTheEnds() {
        ArrayList<Object> list = new ArrayList<>();
        CollectionUtils3.addAllIterable(list, Arrays.asList("a", "b"));
        // This Iterable is not a Collection and builds a fresh iterator per call, so
        // addAllIterable must go through iteration.
        Iterable<Object> once = () -> Arrays.<Object>asList("c").iterator();
        CollectionUtils3.addAllIterable(list, once);
        CollectionUtils3.addAllArray(list, new Object[]{"d", "e"});
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), list);
        assertEquals("e", CollectionUtils3.removeLastElement(list));
        assertEquals(4, list.size());
        // An empty list throws instead of returning null.
        assertThrows(NoSuchElementException.class, () -> CollectionUtils3.removeLastElement(new ArrayList()));
    }

    @Test
    public void versionKeysOrderByMajorMinorPatch() {
        List<VersionKey> keys = new ArrayList<>(Arrays.asList(
                new VersionKey(2, 0, 1), new VersionKey(1, 5, 0), new VersionKey(2, 0, 0),
                new VersionKey(2, 7, 2, 0), new VersionKey(1, 4, 9)));
        // A null comparator sorts by VersionKey's own compareTo.
        keys.sort(null);
        StringBuilder order = new StringBuilder();
        for (VersionKey k : keys) {
            order.append(k.major).append('.').append(k.minor).append('.').append(k.patch).append(' ');
        }
        // Mask bit 2 leaves the minor at -1, before any given minor.
        assertEquals("1.4.9 1.5.0 2.-1.-1 2.0.0 2.0.1 ", order.toString());
        OrderedKey other = o -> 0;
        // Comparing against an OrderedKey that is not a VersionKey throws.
        assertThrows(IllegalArgumentException.class, () -> new VersionKey(1, 0, 0).compareTo(other));
    }

    @Test
    public void multimapMapViewFollowsItsBackingMap() {
        // A backing map that holds an empty collection is refused.
        assertThrows(IllegalArgumentException.class, () -> new WrappedMultimap(new HashMap<>(Map.of("k", List.of()))));
        // With a HashMap backing the view is a plain MapView; the TreeMap case below gives a
        // NavigableMapView.
        assertTrue(new WrappedMultimap(new HashMap()).Bz7dqyuZpq2hS7j1SQHib3oklKiz().getClass() == MapView.class);

        TreeMap<Object, Object> backing = new TreeMap<>();
        WrappedMultimap multimap = new WrappedMultimap(backing);
        multimap.asMapView = new ListFactory();
        Collection zebras = multimap.getList();
        zebras.add("z1");
        Collection apes = multimap.getList();
        apes.add("a1");
        backing.put("zebra", zebras);
        backing.put("ape", apes);
        // totalSize is set by hand to match the two elements put straight into backing.
        multimap.totalSize = 2;

        Map view = multimap.Bz7dqyuZpq2hS7j1SQHib3oklKiz();
        assertTrue(view instanceof NavigableMapView);
        // A second call returns the same view object.
        assertSame(view, multimap.Bz7dqyuZpq2hS7j1SQHib3oklKiz());
        // Keys come back in the TreeMap's sorted order.
        assertEquals(Arrays.asList("ape", "zebra"), new ArrayList<>(view.keySet()));
        assertSame(zebras, view.get("zebra"));

        // Clearing through the view empties the collections still held elsewhere.
        view.clear();
        assertTrue(backing.isEmpty());
        assertTrue(zebras.isEmpty());
        assertEquals(0, multimap.totalSize);
    }

    @Test
    public void switchTableMapsEntryTypeOrdinals() {
        // The table is indexed by ordinal: DEFAULT maps to 0 and SECOND to 2.
        int[] table = SwitchMapHolder.$SwitchMap$app$launcher$EntryType;
        assertEquals(EntryType.values().length, table.length);
        assertEquals(0, table[EntryType.DEFAULT.ordinal()]);
        assertEquals(2, table[EntryType.SECOND.ordinal()]);
    }
}
