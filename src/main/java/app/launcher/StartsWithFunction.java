/*
 * Expression function that returns true when the first argument's string form begins with the
 * second's, checked with String.startsWith.
 */
package app.launcher;

@Parameters({@Parameter(name = "string"), @Parameter(name = "substring")})
public class StartsWithFunction extends MathFunction {
    @Override
    public NumberValue evaluate(EvaluationContext evaluationContext, FunctionScope functionScope, NumberValue... values) {
        return evaluationContext.fromBoolean(values[0].asString().startsWith(values[1].asString()));
    }
}
