/*
 * Continuation that, when resumed, saves the result, marks resultState and re-enters the owning
 * SuspendingTask's execute with itself as the third argument.
 */
package app.launcher;

public final class CoroutineContinuation extends ContinuationBase {

    public final SuspendingTask owner;
    public int resultState;
    public Object result;
    public SuspendingTask lambdaRef;

    public CoroutineContinuation(SuspendingTask lambda, ContinuationBase completion) {
        super(completion);
        owner = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit sets the top bit and keeps the lower bits, so a state of 3
        // becomes 0x80000003.
        this.resultState |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
