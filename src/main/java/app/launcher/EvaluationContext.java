package app.launcher;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * What an expression is evaluated under: the precision its numbers are rounded to. The functions
 * build their results through it.
 */
public final class EvaluationContext {
    public final MathContext mathContext;

    public EvaluationContext(MathContext mathContext) {
        this.mathContext = mathContext;
    }

    public NumberValue createNumber(float number) {
        // Through the float's shortest decimal form, so 0.1f stays 0.1 rather than its binary
        // expansion.
        return new NumberValue(new BigDecimal(Float.toString(number)).round(mathContext));
    }

    public NumberValue createNumberValue(double number) {
        // BigDecimal.valueOf goes through the double's shortest decimal form, then rounds; with
        // MathContext(3), 1.2345 becomes 1.23.
        return new NumberValue(BigDecimal.valueOf(number).round(mathContext));
    }

    public NumberValue fromDouble(double number) {
        // The same as createNumberValue, under the name the functions call.
        return createNumberValue(number);
    }

    public NumberValue fromBoolean(boolean condition) {
        // The boolean becomes a number through NumberValue's own constructor.
        return new NumberValue(condition);
    }

    public NumberValue toValue(boolean condition) {
        return fromBoolean(condition);
    }
}
