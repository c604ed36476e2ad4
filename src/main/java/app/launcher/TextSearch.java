package app.launcher;

/** Finding characters in text, for searches that look for any of several characters. */
public final class TextSearch {
    private TextSearch() {
    }

    /**
     * The index of the first character of text at or after startIndex that is one of chars, or -1
     * when there is none; ignoreCase compares upper- and lower-case forms alike.
     */
    public static int indexOf(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // A negative start is read as 0; a start at or past the end finds nothing and gives -1.
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char wanted : chars) {
                // Both case forms are compared, since some letters match in only one of them.
                if (c == wanted || ignoreCase && (Character.toUpperCase(c) == Character.toUpperCase(wanted)
                        || Character.toLowerCase(c) == Character.toLowerCase(wanted))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
