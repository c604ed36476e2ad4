/*
 * Checks the message and cause of three exception types built from their arguments.
 * UnpairedSurrogateException formats an index and a length into its message. The two shortcut
 * exceptions take an int mask: bit 1 drops the message, bit 2 drops the cause, and their
 * no-argument constructors have neither.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import dralalio.launcher.shortcut.NougatShortcutOpException;
import dralalio.launcher.shortcut.ShortcutCreationException;

import org.junit.Test;

/** Messages and causes of the exceptions that build them from their arguments. */
public class ExceptionsTest {
    /**
     * One shared cause so assertSame can check that the exact instance is kept.
     */
    private static final IllegalStateException CAUSE = new IllegalStateException();

    private static void assertParts(String message, Throwable cause, Throwable actual) {
        assertEquals(message, actual.getMessage());
        assertSame(cause, actual.getCause());
    }

    @Test
    public void unpairedSurrogateNamesIndexAndLength() {
        IllegalArgumentException e = new UnpairedSurrogateException(3, 10);
        // Index 3 of a length of 10 gives "Unpaired surrogate at index 3 of 10".
        assertEquals("Unpaired surrogate at index 3 of 10", e.getMessage());
    }

    @Test
    public void nougatMaskBitsDropMessageAndCause() {
        // NougatShortcutOpException supplies "User is null" itself; the mask only decides whether
        // it and the cause are kept.
        assertParts("User is null", CAUSE, new NougatShortcutOpException(0, CAUSE));
        assertParts(null, CAUSE, new NougatShortcutOpException(1, CAUSE));
        assertParts("User is null", null, new NougatShortcutOpException(2, CAUSE));
        assertParts(null, null, new NougatShortcutOpException());
    }

    @Test
    public void shortcutCreationMaskBitsDropMessageAndCause() {
        assertParts("failed", CAUSE, new ShortcutCreationException("failed", CAUSE, 0));
        assertParts(null, CAUSE, new ShortcutCreationException("failed", CAUSE, 1));
        assertParts("failed", null, new ShortcutCreationException("failed", CAUSE, 2));
        assertParts(null, null, new ShortcutCreationException());
    }
}
