package app.launcher;

/**
 * Holds the state that lets loadSelectedApps resume after a suspension.
 * The same frame serves BillingHost.runSuspend, which it is made for when given a billing host.
 */
public final class SuspendContinuation extends Continuation {
    public Object result;
    public final AppSelectionFragment this$0;
    public AppSelectionFragment L$0;
    public int label;
    public final BillingHost scopeRunner;
    public HostComponent handle;
    public String name;
    public ActionRunnable owner;
    public BillingHost runner;
    public LaunchRequest context;
    public int state;

    public SuspendContinuation(AppSelectionFragment appSelectionFragment, Continuation completion) {
        super(completion);
        this.this$0 = appSelectionFragment;
        this.scopeRunner = null;
    }

    public SuspendContinuation(BillingHost scopeRunner, Continuation completion) {
        super(completion);
        this.scopeRunner = scopeRunner;
        this.this$0 = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (scopeRunner != null) {
            // Sets the sign bit of state and keeps the lower bits, then re-enters runSuspend with this
            // object.
            state |= Integer.MIN_VALUE;
            return BillingHost.runSuspend(scopeRunner, null, this);
        }
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AppSelectionFragment.loadSelectedApps(this.this$0, this);
    }
}
