/*
 * Binary operator that yields a true value when the first argument compares greater than the
 * second.
 */
package app.launcher;

@OperatorInfo(precedence = 10)
public class GreaterThanFunction extends AbstractOperator {

    @Override
    public NumberValue evaluate(EvaluationContext context, FunctionScope scope, NumberValue... args) {
        return context.toValue(args[0].compareTo(args[1]) > 0);
    }

}
