package app.launcher;

/**
 * Resume state for a suspending call on the owner. Label holds the step to resume at, and result
 * holds the value it was resumed with.
 */
public final class ContinuationState extends BaseContinuation {
    public int label;
    public Object result;
    public ItemListener state;
    public final ItemListener owner;

    public ContinuationState(ItemListener itemListener, BaseContinuation continuation) {
        super(continuation);
        this.owner = itemListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
