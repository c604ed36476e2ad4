package app.launcher;

/** Parses numbers from text that may not hold one. */
public final class NumberParser {
    private NumberParser() {
    }

    /** The decimal integer s holds, or null when it holds none. */
    public static Integer parseOrNull(String s) {
        try {
            // A null, blank, spaced or out-of-range s throws NumberFormatException, so it gives
            // null. "+5" parses as 5.
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
