package app.launcher;

/** Text searches on any CharSequence. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * Where part first occurs in text at or after start, or -1. defaults is Kotlin's mask of the
     * arguments left at their defaults; every argument is given here.
     */
    public static int indexOf(CharSequence text, String part, int start, boolean ignoreCase, int defaults) {
        // The case-sensitive search on a String is left to String.indexOf.
        if (!ignoreCase && text instanceof String) {
            return ((String) text).indexOf(part, start);
        }
        // A start below 0 is treated as 0. The last start tried leaves room for the whole part:
        // text of 5 characters and a part of 2 stop at index 3.
        for (int index = Math.max(start, 0); index <= text.length() - part.length(); index++) {
            if (regionMatches(part, 0, text, index, part.length(), ignoreCase)) {
                return index;
            }
        }
        return -1;
    }

    /** Whether length characters of a from offset equal those of b from otherOffset. */
    public static boolean regionMatches(CharSequence a, int offset, CharSequence b, int otherOffset, int length, boolean ignoreCase) {
        // Ranges that fall outside either sequence give false rather than throwing.
        if (otherOffset < 0 || offset < 0 || offset > a.length() - length || otherOffset > b.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char c1 = a.charAt(offset + i);
            char c2 = b.charAt(otherOffset + i);
            // Equal characters always match; with ignoreCase, characters that have the same lower
            // case match too.
            if (c1 != c2 && !(ignoreCase && Character.toLowerCase(c1) == Character.toLowerCase(c2))) {
                return false;
            }
        }
        return true;
    }
}
