/*
 * Checks a boolean script value through what callers see: the one method it answers to, its number
 * and display forms, how a null Boolean is read, equality, copying, and the error for any other
 * method name. Each assertion builds new values and compares them, so the checks depend on
 * BooleanValue and StringValue comparing by content.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;

import org.junit.Test;

public class BooleanValueTest {
    @Test
    public void answersToStringAndConvertsToOneOrZero() {
        BooleanValue yes = new BooleanValue(true);
        assertEquals(new StringValue("true"), yes.invokeMethod("toString", null, new ArrayList<>()));
        assertEquals(1.0, yes.toNumber(), 0.0);
        assertEquals(0.0, new BooleanValue(false).toNumber(), 0.0);
        assertEquals("true", yes.toDisplayString());
    }

    @Test
    public void nullIsFalseAndEqualityFollowsTheValue() {
        // The cast makes the call pick the constructor that takes a Boolean object, so the null
        // reaches that constructor's own null handling.
        BooleanValue fromNull = new BooleanValue((Boolean) null);
        assertFalse(fromNull.asBoolean());
        assertEquals(new BooleanValue(false), fromNull);
        assertEquals(new BooleanValue(false).hashCode(), fromNull.hashCode());
        assertNotEquals(new BooleanValue(true), fromNull);
        assertEquals(fromNull, fromNull.copy());
    }

    @Test
    public void otherMethodsThrowAndItCannotBeLoopedOver() {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new BooleanValue(true).invokeMethod("length", null, new ArrayList<>()));
        // The message is the value's display text, a dot, the method name, then " is not a
        // function.".
        assertEquals("true.length is not a function.", error.getMessage());
        assertNull(new BooleanValue(true).iterator());
    }
}
