/*
 * Checks the value behaviour of AggregatedAppUseSession: equals and hashCode cover the package
 * name, first start, last end and duration, and toString prints the duration as an ISO-8601 span.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AggregatedAppUseSessionTest {
    private static AggregatedAppUseSession session(String pkg, long start, long end, long duration) {
        return new AggregatedAppUseSession(pkg, start, end, duration);
    }

    @Test
    public void equalSessionsMatchAndPrintTheirSpan() {
        AggregatedAppUseSession a = session("app.mail", 1000L, 5000L, 90000L);
        AggregatedAppUseSession b = session("app.mail", 1000L, 5000L, 90000L);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // A duration of 90000 ms prints as PT1M30S, one minute and thirty seconds, while the two
        // timestamps print as plain millisecond numbers.
        assertEquals("AggregatedAppUseSession(packageName=app.mail, firstSessionStartMillis=1000,"
                + " lastSessionEndMillis=5000, duration=PT1M30S)", a.toString());
    }

    @Test
    public void everyFieldTakesPartInEquals() {
        AggregatedAppUseSession base = session("app.mail", 1000L, 5000L, 90000L);
        assertNotEquals(base, session("app.maps", 1000L, 5000L, 90000L));
        assertNotEquals(base, session("app.mail", 1001L, 5000L, 90000L));
        assertNotEquals(base, session("app.mail", 1000L, 5001L, 90000L));
        assertNotEquals(base, session("app.mail", 1000L, 5000L, 90001L));
        // An object of another type, here a bare string, is not equal to a session.
        assertNotEquals(base, "app.mail");
    }

    @Test
    public void hashFoldsTheHighHalfOfEachLong() {
        // A hash that kept only the low 32 bits would collide here.
        long high = 1L << 32;
        AggregatedAppUseSession base = session("app.mail", 0L, 0L, 0L);
        assertNotEquals(base.hashCode(), session("app.mail", high, 0L, 0L).hashCode());
        assertNotEquals(base.hashCode(), session("app.mail", 0L, high, 0L).hashCode());
        assertNotEquals(base.hashCode(), session("app.mail", 0L, 0L, high).hashCode());
    }
}
