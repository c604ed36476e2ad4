package app.launcher;

/** Writes durations as hours and minutes, e.g. "1 h 5 min", "12 min", "< 1 min". */
public final class DurationFormatter {
    public static FormattedDuration format(DurationFormatter formatter, long millis, int style, int defaults) {
        // Integer division truncates: 59 999 ms is 0 min and gives "< 1 min"; 3 900 000 ms gives
        // "1 h 5 min". Negative amounts also give "< 1 min".
        long minutes = millis / 60000L;
        long hours = minutes / 60L;
        minutes %= 60L;
        if (hours > 0) {
            return new FormattedDuration(minutes > 0 ? hours + " h " + minutes + " min" : hours + " h");
        }
        return new FormattedDuration(minutes > 0 ? minutes + " min" : "< 1 min");
    }
}
