/*
 * Expression function that returns the arcsine of its single argument in degrees, rejecting any
 * input outside the range -1 to 1.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

@FunctionParam(name = "value")
public class AsinFunction extends MathFunction {
    @Override
    public NumberValue evaluate(EvaluationContext evaluationContext, FunctionScope functionScope, NumberValue... numberValueArr) throws EvaluationException {
        BigDecimal bigDecimalValue = numberValueArr[0].getBigDecimalValue();
        // Bounds are checked on the BigDecimal before conversion, so exactly 1 and -1 are
        // accepted.
        if (bigDecimalValue.compareTo(BigDecimal.ONE) > 0) {
            throw new EvaluationException(functionScope, "Illegal asin(x) for x > 1: x = " + bigDecimalValue);
        }
        if (bigDecimalValue.compareTo(MathFunction.MINUS_ONE) < 0) {
            throw new EvaluationException(functionScope, "Illegal asin(x) for x < -1: x = " + bigDecimalValue);
        }
        // Math.asin works on a double, so precision beyond double is lost; for example x = 0.5
        // gives about 0.5236 radians, returned as about 30 degrees.
        return evaluationContext.createNumberValue(Math.toDegrees(Math.asin(bigDecimalValue.doubleValue())));
    }
}
