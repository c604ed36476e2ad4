/*
 * Checks the DateTimeHelper wrappers over java.time. One test formats an epoch instant in UTC. The
 * other checks how zonedDateTimeOf resolves New York local times that fall in a daylight-saving
 * gap or overlap.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import org.junit.Test;

public class DateTimeHelperTest {
    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");

    @Test
    public void formatsAnEpochInstantInAZone() {
        // 90,000 ms is 90 seconds, so the formatted time is 00:01:30 on the epoch day.
        ZonedDateTime utc = DateTimeHelper.atZone(DateTimeHelper.instantOfEpochMilli(90_000L),
                DateTimeHelper.utcOffset());
        assertEquals("1970-01-01 00:01:30",
                DateTimeHelper.formatDateTime(utc, DateTimeHelper.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    @Test
    public void gapTimesMoveForwardAndOverlapsTakeTheEarlierOffset() {
        // On this spring-forward day, New York clocks skip from 2:00 to 3:00. The missing 2:30 is
        // pushed forward by the one-hour gap to 3:30.
        ZonedDateTime gap = DateTimeHelper.zonedDateTimeOf(
                LocalDate.of(2024, 3, 10), LocalTime.of(2, 30), NEW_YORK);
        assertEquals(LocalTime.of(3, 30), gap.toLocalTime());
        // On this fall-back day, 1:30 happens twice. The earlier of the two offsets, -4 hours, is
        // chosen over -5.
        ZonedDateTime overlap = DateTimeHelper.zonedDateTimeOf(
                LocalDate.of(2024, 11, 3), LocalTime.of(1, 30), NEW_YORK);
        assertEquals(ZoneOffset.ofHours(-4), overlap.getOffset());
    }
}
