package app.launcher;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date formats built from a skeleton, so field order and separators follow the locale. */
public final class LocaleFormats {
    private LocaleFormats() {
    }

    public static SimpleDateFormat forLocale(Locale locale, String skeleton) {
        // The skeleton becomes the locale's own pattern, e.g. "jmm" gives "h:mm a" in en-US and
        // "HH:mm" in de.
        return new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale);
    }

    /** Weekday, day and month, as a date heading shows them. */
    public static String primaryPattern() {
        return "EEEEdMMMM";
    }

    /** Hours and minutes. */
    public static String secondaryPattern() {
        // j picks 12- or 24-hour time as the locale prefers.
        return "jmm";
    }
}
