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
        String[] lines = text.split("\n", -1);
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!line.isBlank()) {
                indent = Math.min(indent, line.length() - line.stripLeading().length());
            }
        }
        int from = lines.length > 0 && lines[0].isBlank() ? 1 : 0;
        int to = lines.length > from && lines[lines.length - 1].isBlank() ? lines.length - 1 : lines.length;
        StringBuilder out = new StringBuilder();
        for (int i = from; i < to; i++) {
            if (i > from) {
                out.append('\n');
            }
            out.append(lines[i].isBlank() ? "" : lines[i].substring(indent));
        }
        return out.toString();
    }
}
