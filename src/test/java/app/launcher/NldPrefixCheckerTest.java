/*
 * Checks NldPrefixChecker.hasNldPrefix: the marker counts only at the very start of the string, it
 * is matched case-sensitively, and null gives false instead of throwing.
 */
package app.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NldPrefixCheckerTest {
    @Test
    public void detectsThePrefix() {
        assertTrue(NldPrefixChecker.hasNldPrefix("~nld.weather"));
        assertFalse(NldPrefixChecker.hasNldPrefix("weather~nld."));
    }

    @Test
    public void nullAndOtherCaseDoNotMatch() {
        assertFalse(NldPrefixChecker.hasNldPrefix(null));
        assertFalse(NldPrefixChecker.hasNldPrefix("~NLD.weather"));
    }
}
