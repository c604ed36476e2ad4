package app.launcher;

import java.util.Locale;

public abstract class StringExtensions {
    /**
     * The title-case form of one character. Where the locale's upper case is longer than one
     * character (German sharp s gives "SS"), only its first character stays upper case.
     */
    public static String titlecase(char c, Locale locale) {
        String upper = String.valueOf(c).toUpperCase(locale);
        if (upper.length() > 1) {
            // 'ß' in a German locale gives "SS", which becomes "Ss".
            return upper.charAt(0) + upper.substring(1).toLowerCase(locale);
        }
        // When the locale's upper case differs from the default mapping, the locale's form wins.
        if (!upper.equals(String.valueOf(Character.toUpperCase(c)))) {
            return upper;
        }
        // Otherwise title case, which differs from upper case for characters such as 'ǆ'.
        return String.valueOf(Character.toTitleCase(c));
    }
}
