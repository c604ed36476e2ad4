/*
 * Static one-line wrappers around java.time types and a few Android APIs, so callers can cast,
 * test, build, parse and format dates and times, and reach canvas clipping, notification channel
 * lookup and launcher shortcut configuration through plain static calls. Parsing runs through
 * ofPattern, withLocale and parseTemporal; queryTemporal with one of the query factories then
 * pulls a date, time or zone out of the parsed fields.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.UserHandle;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.util.List;
import java.util.Locale;

public abstract class DateTimeHelper {
    public static DateTimeFormatter asDateTimeFormatter(Object obj) {
        // Unchecked cast: an object of another type throws ClassCastException, while null passes
        // through as null; the other as-methods behave the same way.
        return (DateTimeFormatter) obj;
    }

    public static LocalDate asLocalDate(Object obj) {
        return (LocalDate) obj;
    }

    public static LocalTime asLocalTime(Object obj) {
        return (LocalTime) obj;
    }

    public static ZoneId asZoneId(Object obj) {
        return (ZoneId) obj;
    }

    public static ZonedDateTime atZone(Instant instant, ZoneId zoneId) {
        return instant.atZone(zoneId);
    }

    /**
     * Throws DateTimeException if the pattern needs a field that the value cannot supply.
     */
    public static String formatDateTime(ZonedDateTime zonedDateTime, DateTimeFormatter dateTimeFormatter) {
        return zonedDateTime.format(dateTimeFormatter);
    }

    /**
     * Counts milliseconds from the epoch, so 0 gives 1970-01-01T00:00:00Z and negative values give
     * earlier instants.
     */
    public static Instant instantOfEpochMilli(long j) {
        return Instant.ofEpochMilli(j);
    }

    public static Instant instantNow() {
        return Instant.now();
    }

    public static boolean isInstant(Object obj) {
        // Like the other is-methods, returns false for null.
        return obj instanceof Instant;
    }

    public static boolean isLocalDate(Object obj) {
        return obj instanceof LocalDate;
    }

    public static boolean isLocalDateTime(Object obj) {
        return obj instanceof LocalDateTime;
    }

    public static LocalTime toLocalTime(LocalDateTime localDateTime) {
        return localDateTime.toLocalTime();
    }

    public static ZonedDateTime zonedDateTimeOf(LocalDate localDate, LocalTime localTime, ZoneId zoneId) {
        // A local time that falls in a daylight-saving gap is moved later by the length of the
        // gap; in an overlap the earlier offset is used.
        return ZonedDateTime.of(localDate, localTime, zoneId);
    }

    public static ZonedDateTime zonedDateTimeOfInstant(Instant instant, ZoneOffset zoneOffset) {
        return ZonedDateTime.ofInstant(instant, zoneOffset);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        // Canvas.clipOutRect exists only from API 26, so callers need to check the level first.
        canvas.clipOutRect(rectF);
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static List getShortcutConfigActivities(LauncherApps launcherApps, String str, UserHandle userHandle) {
        // LauncherApps.getShortcutConfigActivityList needs API 26; it lists shortcut configuration
        // activities for the given package and user.
        return launcherApps.getShortcutConfigActivityList(str, userHandle);
    }

    public static IntentSender getShortcutConfigActivityIntent(LauncherApps launcherApps, LauncherActivityInfo launcherActivityInfo) {
        return launcherApps.getShortcutConfigActivityIntent(launcherActivityInfo);
    }

    public static Instant instantFrom(TemporalAccessor temporalAccessor) {
        // Throws DateTimeException when no instant can be derived, for example from parsed fields
        // that hold a date but no zone or offset.
        return Instant.from(temporalAccessor);
    }

    public static LocalDateTime atStartOfDay(LocalDate localDate) {
        // Midnight at the start of that date, with no zone attached.
        return localDate.atStartOfDay();
    }

    public static Object queryTemporal(TemporalAccessor temporalAccessor, TemporalQuery temporalQuery) {
        // With the query factories below, returns null when the parsed text lacked that part, for
        // example zoneQuery on text parsed with a pattern that has no zone.
        return temporalAccessor.query(temporalQuery);
    }

    public static TemporalAccessor parseTemporal(DateTimeFormatter dateTimeFormatter, String str) {
        // Returns the raw parsed fields, not a resolved date or time type; text that does not
        // match the pattern throws DateTimeParseException.
        return dateTimeFormatter.parse(str);
    }

    public static DateTimeFormatter withLocale(DateTimeFormatter dateTimeFormatter, Locale locale) {
        // Returns a new formatter and leaves the given one unchanged.
        return dateTimeFormatter.withLocale(locale);
    }

    public static TemporalQuery localDateQuery() {
        return TemporalQueries.localDate();
    }

    public static DateTimeFormatter ofPattern(String str) {
        // Throws IllegalArgumentException when the pattern is invalid.
        return DateTimeFormatter.ofPattern(str);
    }

    public static TemporalQuery zoneQuery() {
        return TemporalQueries.zone();
    }

    public static boolean isOffsetDateTime(Object obj) {
        return obj instanceof OffsetDateTime;
    }

    public static boolean isZonedDateTime(Object obj) {
        return obj instanceof ZonedDateTime;
    }

    public static TemporalQuery localTimeQuery() {
        return TemporalQueries.localTime();
    }

    public static ZoneOffset utcOffset() {
        return ZoneOffset.UTC;
    }
}
