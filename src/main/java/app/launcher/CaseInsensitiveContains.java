/*
 * Expression function that returns true when the first argument contains the second, ignoring
 * case.
 */
package app.launcher;

@FunctionSpec({
    @FunctionParam(name = "string"),
    @FunctionParam(name = "substring")
})
public class CaseInsensitiveContains extends MathFunction {
    @Override
    public NumberValue evaluate(EvaluationContext context, FunctionScope parentScope,
            NumberValue... parameters) {

        String string = parameters[0].asString();
        String substring = parameters[1].asString();

        // Both strings are upper-cased before contains, so "Hello" matches "ELL"; an empty
        // substring always matches.
        return context.fromBoolean(string.toUpperCase().contains(substring.toUpperCase()));
    }
}
