/*
 * Saved state of a suspended BillingHost call; on resume it stores the result, sets the top bit of
 * label and hands itself back to owner.processResult.
 */
package app.launcher;

public final class SuspendCallState extends Continuation {
    public boolean hasFailed;
    public int label;
    public final BillingHost owner;
    public BillingHost savedOwner;
    public OwnerState ownerState;
    public Object result;

    public SuspendCallState(BillingHost billingHost, Continuation continuation) {
        super(continuation);
        this.owner = billingHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processResult(null, null, false, this);
    }
}
