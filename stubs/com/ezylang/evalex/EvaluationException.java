// Stand-in for EvalEx's EvaluationException: EvalEx 3.x builds it only from its parser's final
// Token class, which the project's FunctionScope cannot be; this takes the scope and the message.
package com.ezylang.evalex;

import app.launcher.FunctionScope;

public class EvaluationException extends Exception {
    public final FunctionScope scope;

    public EvaluationException(FunctionScope scope, String message) {
        super(message);
        this.scope = scope;
    }
}
