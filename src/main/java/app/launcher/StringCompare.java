package app.launcher;

import java.util.Locale;

/** Scores how a candidate's text matches a wanted value. */
public final class StringCompare {
    private StringCompare() {
    }

    /**
     * 2 when the text is the value (case aside), 1 when it starts with it, 0 otherwise; a value
     * marked missing, or empty, matches nothing.
     */
    public static int compareText(SourceType source, String value, boolean missing) {
        // Both sides are normalized first, so case and surrounding spaces do not change the score.
        String wanted = normalize(value);
        String text = normalize(source.text);
        // Blank or null text on either side scores 0, the same as a missing value.
        if (missing || wanted == null || text == null) return 0;
        // Text " Hello " against "hello" scores 2; text "hello" against "hell" scores 1.
        if (text.equals(wanted)) return 2;
        return text.startsWith(wanted) ? 1 : 0;
    }

    /** How many of the wanted appearance bits the candidate has. */
    public static int compareFlags(int flags, int wanted) {
        // Flags 0b1011 and wanted 0b0110 share one bit, so the score is 1.
        return Integer.bitCount(flags & wanted);
    }

    /** The text trimmed and lower-cased; null for null or blank text. */
    public static String normalize(String text) {
        if (text == null) return null;
        String trimmed = text.trim();
        // Locale.ROOT keeps lower-casing the same whatever the device locale.
        return trimmed.isEmpty() ? null : trimmed.toLowerCase(Locale.ROOT);
    }
}
