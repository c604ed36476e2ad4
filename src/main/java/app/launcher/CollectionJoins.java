package app.launcher;

/**
 * Joins items into one string. Bits of defaults mark the arguments left out: 1 the separator
 * (", "), 2 the prefix, 4 the postfix and 32 the transform (each item's own text).
 */
public abstract class CollectionJoins {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, ActionFunction transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        // With no transform, String.valueOf gives each item's text, so a null item becomes "null".
        if ((defaults & 32) != 0) {
            transform = null;
        }
        // With defaults 39 (every argument left out), [1, 2] joins to "1, 2".
        StringBuilder builder = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            builder.append(String.valueOf(transform == null ? item : transform.invoke(item)));
        }
        return builder.append(postfix).toString();
    }
}
