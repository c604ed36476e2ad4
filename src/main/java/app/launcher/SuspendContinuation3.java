/*
 * Stores a coroutine's suspended state for AdapterState.process. On resumption it records the
 * result, sets the label's sign bit and calls process again with itself. The owner and saved state
 * stay on this object across suspension.
 */
package app.launcher;

public final class SuspendContinuation3 extends ContinuationBase {
    public final AdapterState owner;
    public AdapterState savedState;
    public int label;
    public Object result;

    public SuspendContinuation3(AdapterState adapterState, ContinuationBase continuation) {
        super(continuation);
        this.owner = adapterState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
