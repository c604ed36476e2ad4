package app.launcher;

/**
 * Holds the state that lets loadSelectedApps resume after a suspension.
 */
public final class SuspendContinuation extends Continuation {
    public Object result;
    public final AppSelectionFragment this$0;
    public AppSelectionFragment L$0;
    public int label;

    public SuspendContinuation(AppSelectionFragment appSelectionFragment, Continuation completion) {
        super(completion);
        this.this$0 = appSelectionFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AppSelectionFragment.loadSelectedApps(this.this$0, this);
    }
}
