package app.launcher;

import com.ezylang.evalex.EvaluationException;

/** An operator an expression writes between its operands, given them evaluated. */
public abstract class AbstractOperator {
    /**
     * Operands arrive already evaluated; a failure surfaces as EvaluationException.
     */
    public abstract NumberValue evaluate(EvaluationContext evaluationContext, FunctionScope functionScope,
            NumberValue... operands) throws EvaluationException;
}
