/*
 * Checks that DeepSearchQuery, NetworkState and SessionConfigs behave as values: two instances
 * built from the same constructor arguments are equal and hash alike, and changing any one
 * argument makes them unequal. Each test builds one reference instance and compares it with copies
 * that differ in exactly one position. A field left out of equals therefore shows up as a failing
 * assertNotEquals. The DeepSearchQuery test also pins the exact toString text.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Value equality of DeepSearchQuery, NetworkState and SessionConfigs. */
public class ValueTypesTest {
    @Test
    public void deepSearchQueryComparesKeywordAndQuery() {
        DeepSearchQuery q = new DeepSearchQuery("maps", "cafe");
        assertEquals(q, new DeepSearchQuery("maps", "cafe"));
        assertEquals(q.hashCode(), new DeepSearchQuery("maps", "cafe").hashCode());
        assertNotEquals(q, new DeepSearchQuery("web", "cafe"));
        assertNotEquals(q, new DeepSearchQuery("maps", "bar"));
        // The expected text fixes the order, keyword then query, and the label printed before each
        // value.
        assertEquals("DeepSearchQuery(keyword=maps, query=cafe)", q.toString());
        // equals accepts nulls even though hashCode does not.
        assertEquals(new DeepSearchQuery(null, null), new DeepSearchQuery(null, null));
    }

    @Test
    public void networkStateComparesEveryFlag() {
        NetworkState s = new NetworkState(true, true, false, true);
        assertEquals(s, new NetworkState(true, true, false, true));
        assertEquals(s.hashCode(), new NetworkState(true, true, false, true).hashCode());
        assertNotEquals(s, new NetworkState(false, true, false, true));
        assertNotEquals(s, new NetworkState(true, false, false, true));
        assertNotEquals(s, new NetworkState(true, true, true, true));
        assertNotEquals(s, new NetworkState(true, true, false, false));
    }

    @Test
    public void sessionConfigsCompareEveryFieldAndAllowNulls() {
        // Each later variant changes one argument by the smallest step (0.5 to 0.25, 30 to 31, 60
        // to 61, 100 to 101), so equals must compare every position exactly.
        SessionConfigs c = new SessionConfigs(true, 0.5, 30, 60, 100L);
        assertEquals(c, new SessionConfigs(true, 0.5, 30, 60, 100L));
        assertEquals(c.hashCode(), new SessionConfigs(true, 0.5, 30, 60, 100L).hashCode());
        assertNotEquals(c, new SessionConfigs(false, 0.5, 30, 60, 100L));
        assertNotEquals(c, new SessionConfigs(true, 0.25, 30, 60, 100L));
        assertNotEquals(c, new SessionConfigs(true, 0.5, 31, 60, 100L));
        assertNotEquals(c, new SessionConfigs(true, 0.5, 30, 61, 100L));
        assertNotEquals(c, new SessionConfigs(true, 0.5, 30, 60, 101L));
        SessionConfigs empty = new SessionConfigs(null, null, null, null, null);
        assertEquals(empty, new SessionConfigs(null, null, null, null, null));
        // The hash of an all-null instance is pinned to exactly 0, not merely to a value that is
        // the same across instances.
        assertEquals(0, empty.hashCode());
    }
}
