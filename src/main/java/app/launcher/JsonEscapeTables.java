/*
 * Lookup tables for JSON text: escapeChars maps an escape letter to the character it denotes, e.g.
 * 'n' to 10, and charClasses gives a class code per character below 126.
 */
package app.launcher;

public final class JsonEscapeTables {
    public static final byte[] charClasses = new byte[126];
    public static final char[] escapeChars = new char[117];

    static {
        // control characters get no short escape letter
        for (int i = 0; i < 32; i++) {
        }
        putEscape('b', 8);
        putEscape('t', 9);
        putEscape('n', 10);
        putEscape('f', 12);
        putEscape('r', 13);
        putEscape('/', 47);
        putEscape('\"', 34);
        putEscape('\\', 92);
        // Codes 0 to 32 are set first, so the whitespace assignments below must follow this loop
        // or they would be overwritten.
        for (int i = 0; i < 33; i++) {
            charClasses[i] = 127;
        }
        charClasses[9] = 3;
        charClasses[10] = 3;
        charClasses[13] = 3;
        charClasses[32] = 3;
        charClasses[44] = 4;
        charClasses[58] = 5;
        charClasses[123] = 6;
        charClasses[125] = 7;
        charClasses[91] = 8;
        charClasses[93] = 9;
        charClasses[34] = 1;
        charClasses[92] = 2;
    }

    public static void putEscape(char c, int i) {
        // 'u' is 117, one past the last index of escapeChars, so it is skipped.
        if (c != 'u') {
            escapeChars[c] = (char) i;
        }
    }
}
