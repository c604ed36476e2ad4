package app.launcher;

public abstract class Logger {
    private static final String TAG_PREFIX = "WM-";
    // Android's log tags are at most 23 characters long.
    private static final int MAX_TAG_LENGTH = 23;

    // The one logger work code writes through; it keeps the platform's log levels.
    private static final Logger INSTANCE = new Logger() {
    };

    public static Logger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        String prefixed = TAG_PREFIX + tag;
        // Longer tags are cut to 23, e.g. "WM-" plus a 22-character tag is 25, and keeps the
        // prefix and 20 tag characters.
        return prefixed.length() <= MAX_TAG_LENGTH ? prefixed : prefixed.substring(0, MAX_TAG_LENGTH);
    }

    /** Records that the preference with this name was opened. */
    public static void logPreference(ExtraProvider analytics, String preference) {
        // The preference name itself is logged as the event name.
        analytics.logEvent(preference);
    }
}
