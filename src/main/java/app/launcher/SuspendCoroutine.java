package app.launcher;

public final class SuspendCoroutine extends ContinuationImpl {
    public StepInput input;
    public Object result;
    public StepOutput output;
    public Step step;
    public StepState state;
    public int label;
    public final Step owner;

    public SuspendCoroutine(Step owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering the owner. Returns whatever resume
        // returns.
        this.label |= Integer.MIN_VALUE;
        return Step.resume(this.owner, null, this);
    }
}
