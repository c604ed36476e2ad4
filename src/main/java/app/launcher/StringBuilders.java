package app.launcher;

/**
 * A shared ending for toString methods that build their text in a StringBuilder.
 */
public abstract class StringBuilders {
    // Appends the last field and the closing text of a toString and returns the whole string.
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
