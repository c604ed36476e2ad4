/*
 * Holds continuation state for a suspending IconPainter call: invokeSuspend stores the resumed
 * result, sets the top bit of label and calls invokeTarget.invoke again with this object as its
 * continuation.
 */
package app.launcher;

public final class SuspendCallContinuation extends Continuation {
    public CoroutineContext coroutineContext;
    public Object result;
    public boolean isInvoking;
    public IconPainter completion;
    public CallerFrame continuationState;
    public int label;
    public final IconPainter invokeTarget;

    public SuspendCallContinuation(IconPainter iconPainter, Continuation continuation) {
        super(continuation);
        this.invokeTarget = iconPainter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.invokeTarget.invoke(null, null, false, null, false, this);
    }
}
