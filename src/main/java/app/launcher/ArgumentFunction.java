/*
 * Returns its first argument as a float number; calling it with no arguments throws an index
 * error.
 */
package app.launcher;

@FunctionName(name = "value")
public class ArgumentFunction extends MathFunction {
    @Override
    public NumberValue evaluate(EvaluationContext evaluationContext, FunctionScope functionScope, NumberValue... values) {
        return evaluationContext.createNumber(Numbers.toFloat(values[0].getValue()));
    }
}
