/*
 * Continuation frame for a suspending call on a Dispatcher. Resuming stores the incoming result,
 * flags state, and re-enters owner.handleSuspend with this frame, returning whatever that call
 * returns.
 */
package app.launcher;

public final class SuspendContinuation2 extends ContinuationFrame {
    public final dralalio.launcher.niagarald.Dispatcher owner;
    public Object value;
    public Object lastValue;
    public int state;
    public Object result;

    public SuspendContinuation2(dralalio.launcher.niagarald.Dispatcher dispatcher, ContinuationFrame completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleSuspend(this);
    }
}
