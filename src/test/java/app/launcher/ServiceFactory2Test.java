/*
 * Each test builds ServiceFactory2 with a kind number and checks what invoke returns. Kind 6 gives
 * the shared DefaultValues.DEFAULT, 1 a Calendar at ScheduleDefaults.startHour with zero minutes,
 * 20 a Pattern that splits on runs of whitespace, and -1 a UrlMatcher.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each kind of the factory makes its own object; unknown kinds make the URL matcher. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactory2Test {
    @Test
    public void theMessageDialogsOkActionYieldsNothing() {
        assertSame(DefaultValues.DEFAULT, new ServiceFactory2(6).invoke());
    }

    @Test
    public void theScheduleBaseLandsOnTheStartHour() {
        Calendar calendar = (Calendar) new ServiceFactory2(1).invoke();
        assertEquals(ScheduleDefaults.startHour, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, calendar.get(Calendar.MINUTE));
    }

    @Test
    public void kind20SplitsOnRunsOfWhitespace() {
        Pattern pattern = (Pattern) new ServiceFactory2(20).invoke();
        // Space, tab and space form one run, so there are two tokens and no empty ones.
        assertArrayEquals(new String[]{"a", "b"}, pattern.split("a \t b"));
    }

    @Test
    public void unknownKindsMakeAUrlMatcher() {
        UrlMatcher matcher = (UrlMatcher) new ServiceFactory2(-1).invoke();
        // The pattern accepts a bare domain with no scheme.
        assertTrue(matcher.pattern.matcher("example.com").matches());
    }
}
