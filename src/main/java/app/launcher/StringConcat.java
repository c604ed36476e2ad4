package app.launcher;

/**
 * Helpers for joining pieces of text.
 */
public abstract class StringConcat {
    /** The text followed by the number. */
    public static String of(String text, int number) {
        return text + number;
    }

    /** A builder that already holds the three parts, for more to be appended. */
    public static StringBuilder builderOf(String first, String second, String third) {
        // The builder is returned unbuilt, so the caller can append more.
        return new StringBuilder(first).append(second).append(third);
    }
}
