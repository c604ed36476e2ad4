/*
 * Writes a string as a JSON string literal into a builder the caller supplies.
 */
package app.launcher;

/** Writes strings as JSON string literals. */
public final class QuoteUtils {
    /**
     * Only the static method is used, so the class has no instances.
     */
    private QuoteUtils() {
    }

    /** Appends text in double quotes, escaping quotes, backslashes and control characters. */
    public static void appendQuoted(String text, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
