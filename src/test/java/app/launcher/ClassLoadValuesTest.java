package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tables and flags fixed at class load; tests run on SDK 35 under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ClassLoadValuesTest {
    /** Keys appended out of order must end up sorted or get() misses them; values are used once. */
    private static void assertSortedAndOneToOne(SparseIntArray map, int size) {
        assertEquals(size, map.size());
        Set<Integer> values = new HashSet<>();
        for (int i = 0; i < size; i++) {
            // Strictly increasing keys also rule out duplicate keys.
            assertTrue(i == 0 || map.keyAt(i - 1) < map.keyAt(i));
            // The default -1 makes a missed lookup show up as a mismatch.
            assertEquals(map.valueAt(i), map.get(map.keyAt(i), -1));
            // add returns false on a repeated value, failing the one-to-one check.
            assertTrue(values.add(map.valueAt(i)));
        }
    }

    @Test
    public void constraintAttributesMapEveryIndexToAnIdUpTo21() {
        SparseIntArray map = ConstraintAttributeMap.attributeIndexMap;
        assertSortedAndOneToOne(map, 21);
        // Keys 0 to 20 are exactly the 21 entries. With distinct values in 1..21, they map
        // one-to-one onto 1..21.
        for (int key = 0; key <= 20; key++) {
            int id = map.get(key, -1);
            assertTrue("index " + key, id >= 1 && id <= 21);
        }
    }

    @Test
    public void viewIdsLookUpDespiteOrder() {
        assertSortedAndOneToOne(ViewIdMap.idMap, 18);
        assertEquals(19, ViewIdMap.idMap.get(1));
    }

    @Test
    public void resourceIdsLookUpDespiteOrder() {
        assertSortedAndOneToOne(ResourceIdMap.idMap, 12);
        assertEquals(8, ResourceIdMap.idMap.get(10));
    }

    @Test
    public void robolectricIsNotTheAndroidRuntime() {
        // android-all supplies libcore.io.Memory, so only the Robolectric check tells them apart.
        assertTrue(RuntimeEnvironment.memoryClass != null);
        assertFalse(RuntimeEnvironment.isAndroidRuntime());
    }
}
