/*
 * Unit checks of FuzzyMatch ordering and value semantics, FuzzyMatcher.match, Calculator.evaluate
 * and the matchesQuery rule of two AppSearchProvider setups. They run under Robolectric because
 * the providers are given the application context.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of fuzzy matching, the calculator and the store row's queries. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    @Test
    public void fuzzyMatchesOrderByDistanceThenStartAndAreEqualByBoth() {
        // The fields are distance then matchIndex. A lower distance wins whatever the start, so
        // (0,5) sorts before (1,0), and ties fall to the lower index.
        FuzzyMatch near = new FuzzyMatch(0, 5);
        assertTrue(near.compareTo(new FuzzyMatch(1, 0)) < 0);
        assertTrue(new FuzzyMatch(1, 2).compareTo(new FuzzyMatch(1, 3)) < 0);
        assertEquals(0, near.compareTo(new FuzzyMatch(0, 5)));
        assertEquals(new FuzzyMatch(2, 5), new FuzzyMatch(2, 5));
        assertFalse(new FuzzyMatch(2, 5).equals(new FuzzyMatch(5, 2)));
        // 67 is 31 × 2 + 5, which fits a hash that takes the distance first and then adds the
        // index.
        assertEquals(67, new FuzzyMatch(2, 5).hashCode());
        assertEquals("FuzzyMatch(distance=2, matchIndex=5)", new FuzzyMatch(2, 5).toString());
    }

    @Test
    public void theMatcherTakesTheLettersInOrderIgnoringCaseAndKeepsTheBestStart() {
        // In "Gmail", G at 0, m at 1 and l at 4 match; the skipped "a" and "i" give a distance of
        // 2 from start 0.
        assertEquals(new FuzzyMatch(2, 0), FuzzyMatcher.match("gml", "Gmail"));
        // "ab" side by side at 5 beats "a-xb" from 0.
        assertEquals(new FuzzyMatch(0, 5), FuzzyMatcher.match("AB", "a-xb ab"));
        // Letters out of order give no match, and so does an empty query.
        assertNull(FuzzyMatcher.match("lg", "Gmail"));
        assertNull(FuzzyMatcher.match("", "Gmail"));
    }

    @Test
    public void theCalculatorWorksOutArithmeticAndNothingElse() {
        Calculator calculator = new Calculator();
        // Precedence: 3 × 4 is done first, giving 14. "^" groups from the right, so 2^(3^2) = 512.
        // A unary minus gives -9. 0.1 + 0.2 prints as "0.3", with no trailing binary digits.
        assertEquals("14", calculator.evaluate("2 + 3 * 4"));
        assertEquals("512", calculator.evaluate("2^3^2"));
        assertEquals("-9", calculator.evaluate("(1+2)*-3"));
        assertEquals("0.3", calculator.evaluate("0.1+0.2"));
        assertEquals("1", calculator.evaluate("7 % 3"));
        // Input with no operation, a division by zero, an unclosed parenthesis or words all give
        // null.
        assertNull(calculator.evaluate("42"));
        assertNull(calculator.evaluate("1/0"));
        assertNull(calculator.evaluate("(1+2"));
        assertNull(calculator.evaluate("mp3 player"));

        // The calculator provider matches "mp3" but not "maps". Even so, createSearchItem on "mp3
        // player" yields nothing, because the calculator cannot evaluate it.
        AppSearchProvider calc = new AppSearchProvider(calculator,
                new ListItemFactory(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
        assertTrue(calc.matchesQuery("mp3"));
        assertFalse(calc.matchesQuery("maps"));
        assertNull(calc.createSearchItem("mp3 player"));
    }

    @Test
    public void theStoreIsSearchedForWordsNotForAddressesOrALetterOrTwo() {
        // The store provider matches a plain word but not two letters, a domain or an email
        // address.
        AppSearchProvider store = new AppSearchProvider(RuntimeEnvironment.getApplication(),
                new LauncherHostImpl(RuntimeEnvironment.getApplication()),
                new ListItemFactory(RuntimeEnvironment.getApplication()));
        assertTrue(store.matchesQuery("maps"));
        assertFalse(store.matchesQuery("ab"));
        assertFalse(store.matchesQuery("example.com"));
        assertFalse(store.matchesQuery("me@example.org"));
    }
}
