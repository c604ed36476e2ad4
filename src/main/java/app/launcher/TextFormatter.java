package app.launcher;

/** Text laid out in source code, made plain for use. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /**
     * Kotlin's trimIndent: drops a blank first and last line and the indent all other non-blank
     * lines share, so SQL written indented in code reads as written.
     */
    public static String format(String text) {
        // Text with no shared indent loses only a blank first and last line.
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
