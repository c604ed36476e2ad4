package app.launcher;

/** Replaces text in strings. */
public final class TextReplacer {
    private TextReplacer() {
    }

    /** text with every occurrence of target replaced. */
    public static String replace(String text, String target, String replacement) {
        // A literal match, not a regex: "a.b" matches only that exact text.
        return text.replace(target, replacement);
    }
}
