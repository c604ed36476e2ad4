/*
 * Resumption state for SuspendingRepository.load: invokeSuspend stores the value it gets, sets the
 * top bit of flags and calls load again on the same repository, passing itself.
 */
package app.launcher;

public final class ContinuationWrapper extends ContinuationBase {
    public long stateBits;
    public Object result;
    public int resumeLabel;
    public SuspendingRepository owner;
    public String tag;
    public int flags;
    public final SuspendingRepository outer;
    public ContinuationWrapper(SuspendingRepository outer, ContinuationBase continuation) {
        super(continuation);
        this.outer = outer;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.outer.load(0L, false, this);
    }
}
