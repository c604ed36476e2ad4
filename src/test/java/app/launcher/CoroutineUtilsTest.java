/*
 * Checks helpers in CoroutineUtils: parsing HTTP date strings, deciding whether a response may be
 * cached for a request, picking the first of two async results to finish, and a lenient formatter
 * for %s placeholders.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

public class CoroutineUtilsTest {

    /**
     * Passing the string's full length as the end position parses the whole string.
     */
    private static long parse(String date) {
        return CoroutineUtils.parseHttpDate(date, date.length());
    }

    @Test
    public void httpDateWindowsTwoDigitYears() {
        // Two-digit years are accepted, and each string must give exactly these epoch
        // milliseconds.
        assertEquals(784111777000L, parse("Sun, 06 Nov 94 08:49:37 GMT"));
        assertEquals(1109635200000L, parse("Tue, 01 Mar 05 00:00:00 GMT"));
    }

    @Test
    public void httpDateWithoutYearOrImpossibleDayIsRejected() {
        // A string without its year field and one naming a day its month lacks must both throw
        // IllegalArgumentException. Reaching fail means the parse accepted the string.
        for (String date : new String[] {"Sun, 06 Nov 08:49:37 GMT", "Wed, 30 Feb 2005 00:00:00 GMT"}) {
            try {
                parse(date);
                fail(date);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    /**
     * Builds a response whose only header is cache-control, or one with no headers when the
     * argument is null.
     */
    private static HttpResponse response(int code, String cacheControl) {
        return new HttpResponse(code, cacheControl == null ? Collections.emptyMap() : Collections.singletonMap("cache-control", cacheControl), "");
    }

    @Test
    public void temporaryRedirectNeedsFreshnessAndNoStoreWins() {
        HttpRequest plain = new HttpRequest("GET", "x", Collections.emptyMap(), null);
        HttpRequest noStore = new HttpRequest("GET", "x", Collections.singletonMap("Cache-Control", "no-store"), null);

        // A 302 alone is not cacheable, but adding a max-age makes it so. A no-store request
        // header rules out caching even for a 200.
        assertFalse(CoroutineUtils.isCacheable(response(302, null), plain));
        assertTrue(CoroutineUtils.isCacheable(response(302, "max-age=60"), plain));
        assertFalse(CoroutineUtils.isCacheable(response(200, null), noStore));
    }

    @Test
    public void firstCompletedKeepsTheFirstOutcome() {
        ResultSource first = new ResultSource(new CancellationSource(8).token);
        ResultSource second = new ResultSource(new CancellationSource(8).token);
        AsyncResult winner = CoroutineUtils.firstCompleted(first.result, second.result);

        // second completes first, so the winner holds its success even though first fails
        // afterwards.
        second.trySetResult("second");
        first.trySetException(new IllegalStateException());

        assertTrue(winner.isSuccessful());
        assertEquals("second", winner.getResult());
    }

    @Test
    public void lenientFormatAppendsArgumentsWithoutPlaceholder() {
        // Arguments left over after every %s is filled are appended in brackets. A placeholder
        // with no argument stays as a literal %s.
        assertEquals("x 1 [2, null]", CoroutineUtils.lenientFormat("x %s", 1, 2, null));
        assertEquals("a and %s", CoroutineUtils.lenientFormat("%s and %s", "a"));
    }
}
