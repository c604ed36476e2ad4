package app.launcher;

/** Joins items into one text. */
public final class JoinUtil {
    private JoinUtil() {
    }

    /**
     * Each item as transform makes it (its own text without one), between separators; a null
     * separator is ", ". Bits of defaults mark arguments left at their default.
     */
    public static String joinToString(Iterable items, int defaults, CharSequence separator, ActionFunction transform) {
        // A null separator means ", "; an empty one joins items with nothing between them.
        CharSequence between = separator != null ? separator : ", ";
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            // Separators go only between items: [a, b] gives "a, b", and no items gives "".
            if (!first) {
                sb.append(between);
            }
            first = false;
            sb.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return sb.toString();
    }
}
