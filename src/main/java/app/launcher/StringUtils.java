package app.launcher;

public abstract class StringUtils {
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        return str.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
