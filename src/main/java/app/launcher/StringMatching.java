package app.launcher;

/** Looks for text in text. */
public final class StringMatching {
    private StringMatching() {
    }

    /** Whether the text holds the part, with or without regard to case. */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (!ignoreCase) {
            // Without ignoreCase, characters must match exactly.
            return text.toString().contains(part);
        }
        // Both sides are lower-cased with Locale.ROOT, so matching does not depend on the device
        // locale.
        return text.toString().toLowerCase(java.util.Locale.ROOT).contains(part.toString().toLowerCase(java.util.Locale.ROOT));
    }
}
