package app.launcher;

/** Resumable state of a suspending call on a {@link ValueSource}. */
public final class DeferredValue extends CoroutineFrame {
    /**
     * Per-call state for a suspending fetch on source; label tracks how far the call has
     * progressed.
     */
    public Object result;
    public int label;
    public ValueSource savedSource;
    public int savedValue;
    public final ValueSource source;

    public DeferredValue(ValueSource source, CoroutineFrame completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as being resumed
        label |= 0x80000000;
        return source.fetch(this);
    }
}
