/*
 * Takes the sine of the first argument, read as a double in radians, and wraps the result through
 * the evaluation context.
 */
package app.launcher;

@FunctionInfo(name = "value")
public class SinFunction extends MathFunction {
    @Override
    public NumberValue evaluate(
            EvaluationContext evaluationContext,
            FunctionScope functionScope,
            NumberValue... args
    ) {
        // Only args[0] is read; an empty args array throws ArrayIndexOutOfBoundsException here.
        Number value = args[0].getNumber();
        return evaluationContext.fromDouble(Math.sin(value.doubleValue()));
    }
}
