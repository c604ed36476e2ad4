package app.launcher;

/** Character searches in strings. */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean startsWith(String s, char c) {
        // An empty string starts with no character.
        return s.length() > 0 && s.charAt(0) == c;
    }

    /** Index of c in s from start on, if it lies before limit; -1 otherwise. */
    public static int indexOf(String s, char c, int start, int limit) {
        int i = s.indexOf(c, start);
        // A match at or after limit counts as none, so only [start, limit) is searched.
        return i >= 0 && i < limit ? i : -1;
    }
}
