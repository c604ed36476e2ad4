/*
 * Calls custom EvalEx functions directly with an EvaluationContext at DECIMAL64 precision, without
 * parsing any expression. args() wraps each raw value in a NumberValue, turning Integers into
 * BigDecimal and passing other objects as they are, so tests can feed strings and booleans to see
 * how each function converts them. call() gives every function a FunctionScope named after it with
 * 0 as its second value.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;
import java.math.MathContext;

import org.junit.Test;

public class ExpressionFunctionsTest {
    private final EvaluationContext context = new EvaluationContext(MathContext.DECIMAL64);

    private static NumberValue[] args(Object... values) {
        NumberValue[] result = new NumberValue[values.length];
        for (int i = 0; i < values.length; i++) {
            // Only Integer is converted: 2 becomes BigDecimal 2, while "-1.5" and true are stored
            // unchanged.
            result[i] = new NumberValue(values[i] instanceof Integer ? new BigDecimal((Integer) values[i]) : values[i]);
        }
        return result;
    }

    private NumberValue call(MathFunction function, String name, Object... values) throws EvaluationException {
        return function.evaluate(context, new FunctionScope(name, 0), args(values));
    }

    @Test
    public void asinOutsideMinusOneToOneThrowsItsError() {
        FunctionScope scope = new FunctionScope("asin", 4);
        EvaluationException above = assertThrows(EvaluationException.class,
                () -> new AsinFunction().evaluate(context, scope, args(2)));
        assertEquals("Illegal asin(x) for x > 1: x = 2", above.getMessage());
        // The thrown exception carries the very scope it was evaluated in.
        assertSame(scope, above.scope);
        EvaluationException below = assertThrows(EvaluationException.class,
                () -> call(new AsinFunction(), "asin", "-1.5"));
        assertEquals("Illegal asin(x) for x < -1: x = -1.5", below.getMessage());
    }

    @Test
    public void valueReadsItsFirstArgumentAsAFloat() throws EvaluationException {
        // " 3.7 " is trimmed and read as 3.7 and the extra 9 is ignored; true reads as 1.0.
        assertEquals(new BigDecimal("3.7"), call(new ArgumentFunction(), "value", " 3.7 ", 9).getValue());
        assertEquals(new BigDecimal("1.0"), call(new ArgumentFunction(), "value", true).getValue());
        // Text that is not a number fails to parse, and with no arguments the function reads past
        // the end of the array.
        assertThrows(NumberFormatException.class, () -> call(new ArgumentFunction(), "value", "three"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> call(new ArgumentFunction(), "value"));
    }

    @Test
    public void containsIgnoresCaseAndNeedsTwoArguments() throws EvaluationException {
        // Both sides are compared ignoring case, so "WORLD" is found in "Hello World", but "world"
        // is not in "Hello".
        assertEquals(true, call(new CaseInsensitiveContains(), "contains", "Hello World", "WORLD").getValue());
        assertEquals(false, call(new CaseInsensitiveContains(), "contains", "Hello", "world").getValue());
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> call(new CaseInsensitiveContains(), "contains", "Hello"));
    }

    @Test
    public void startsWithKeepsCaseAndAnEmptyPrefixMatches() throws EvaluationException {
        assertEquals(true, call(new StartsWithFunction(), "startsWith", "launcher", "laun").getValue());
        assertEquals(false, call(new StartsWithFunction(), "startsWith", "launcher", "LAUN").getValue());
        assertEquals(true, call(new StartsWithFunction(), "startsWith", "launcher", "").getValue());
        // The number 1000 is compared as the text "1000", which starts with "10"; an empty prefix
        // always matches.
        assertEquals(true, call(new StartsWithFunction(), "startsWith", 1000, "10").getValue());
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> call(new StartsWithFunction(), "startsWith", "launcher"));
    }
}
