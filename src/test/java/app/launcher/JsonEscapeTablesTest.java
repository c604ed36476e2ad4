/*
 * Checks two lookup tables in JsonEscapeTables: escapeChars, indexed by the letter after a
 * backslash, gives the character that letter stands for, and charClasses gives each character a
 * numeric class.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonEscapeTablesTest {
    @Test
    public void escapeLettersMapBackToTheirCharacters() {
        String letters = "btnfr/\"\\";
        String chars = "\b\t\n\f\r/\"\\";
        // The letter at index i of letters pairs with the character at the same index of chars, so
        // the two strings must stay aligned.
        for (int i = 0; i < letters.length(); i++) {
            assertEquals(chars.charAt(i), JsonEscapeTables.escapeChars[letters.charAt(i)]);
        }
        // A letter with no escape maps to 0.
        assertEquals(0, JsonEscapeTables.escapeChars['a']);
    }

    @Test
    public void unicodeEscapeLetterIsSkipped() {
        // 'u' lies past the end of the table; storing it would throw.
        JsonEscapeTables.putEscape('u', 1);
    }

    @Test
    public void charactersFallIntoTheirClasses() {
        byte[] c = JsonEscapeTables.charClasses;
        // Control characters 0 through 31 share class 127; only the two ends of the range are
        // checked.
        assertEquals(127, c[0]);
        assertEquals(127, c[31]);
        for (char ws : " \t\n\r".toCharArray()) {
            assertEquals(3, c[ws]);
        }
        assertEquals(1, c['"']);
        assertEquals(2, c['\\']);
        String structural = ",:{}[]";
        for (int i = 0; i < structural.length(); i++) {
            // The six structural characters take consecutive classes in the order listed, from 4
            // for ',' to 9 for ']'.
            assertEquals(4 + i, c[structural.charAt(i)]);
        }
        // Ordinary letters fall in class 0.
        assertEquals(0, c['a']);
    }
}
