package app.launcher;

public abstract class StringSearch {
    // Whether other occurs anywhere in str; with ignoreCase, letters match in either case.
    public static boolean contains(String str, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.contains(other);
        }
        // Tries each start that leaves room for other; an empty other matches at 0.
        for (int i = 0; i + other.length() <= str.length(); i++) {
            if (str.regionMatches(true, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }
}
