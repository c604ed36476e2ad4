package app.launcher;

public final class SuspendContinuation extends Continuation {
	public final BillingHost scopeRunner;
	public HostComponent handle;
	public String name;
	public ActionRunnable owner;
	public BillingHost runner;
	public LaunchRequest context;
	public int state;
	public Object result;

	public SuspendContinuation(BillingHost scopeRunner, Continuation completion) {
		super(completion);
		this.scopeRunner = scopeRunner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of state and keeps the lower bits, then re-enters runSuspend with this
		// object.
		state |= Integer.MIN_VALUE;
		return BillingHost.runSuspend(scopeRunner, null, this);
	}
}
