package app.launcher;

public abstract class StringUtils {
    /** str cut to at most maxLength characters; null stays null. */
    public static String truncate(String str, int maxLength) {
        // "launcher" with maxLength 3 gives "lau"; a negative maxLength throws when str is not
        // null.
        return str == null || str.length() <= maxLength ? str : str.substring(0, maxLength);
    }

    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        // A prefix longer than str gives false rather than throwing.
        return str.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /**
     * The first index of other in str at or after startIndex, or -1. Bits of defaults mark the
     * arguments left out: 2 the start index (0) and 4 ignoreCase (false).
     */
    public static int indexOf(String str, String other, int startIndex, boolean ignoreCase, int defaults) {
        // A set bit replaces the passed argument with its default.
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        // The arguments passed on here are those left after the defaults are applied.
        return kotlin.text.StringsKt.indexOf(str, other, startIndex, ignoreCase);
    }
}
