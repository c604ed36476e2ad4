package app.launcher;

import java.util.regex.Pattern;

/**
 * The tokens of an HTTP date. The month names stand four characters apart, jan at index 5, so a
 * name's index divided by four is its month number.
 */
public abstract class DatePatterns {
    /**
     * Takes two to four digits, so a two-digit year comes back as written. Trailing non-digits are
     * consumed.
     */
    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");
    /**
     * Case-insensitive and matched on the first three letters, so "January" and "JAN" both give
     * "jan".
     */
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    /**
     * One or two digits, followed by any non-digits.
     */
    public static final Pattern DAY_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    /**
     * Hours, minutes and seconds take one or two digits each, and their ranges are not checked, so
     * "99:99:99" matches.
     */
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
}
