package app.launcher;

/**
 * Helpers that finish a message built in a StringBuilder with a trailing suffix.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    // Finishes a message: the value, then the suffix.
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
