package app.launcher;

/** Small text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The first character, or null for an empty text. */
    public static Character firstCharOrNull(CharSequence text) {
        return text.length() == 0 ? null : text.charAt(0);
    }
}
