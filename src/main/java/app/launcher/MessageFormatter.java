package app.launcher;

public abstract class MessageFormatter {
    // format(3, 10, "Unpaired surrogate at index ", " of ") gives "Unpaired surrogate at index 3 of 10".
    public static String format(int first, int second, String prefix, String infix) {
        // No separator is added, so spaces must be in prefix and infix.
        return prefix + first + infix + second;
    }
}
