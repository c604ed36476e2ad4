package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

/** A function an expression calls by name, given its evaluated arguments. */
public abstract class MathFunction {
    /**
     * BigDecimal is immutable, so this one -1 can serve every function.
     */
    public static final BigDecimal MINUS_ONE = BigDecimal.ONE.negate();

    public abstract NumberValue evaluate(EvaluationContext evaluationContext, FunctionScope functionScope,
            NumberValue... values) throws EvaluationException;
}
