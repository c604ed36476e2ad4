/*
 * A coroutine body that replaces a watcher's network-state collection. It cancels the job of the
 * earlier collection, if there is one, then collects the flow, storing each emitted state in the
 * watcher's state field.
 */
package app.launcher;

/** Cancels the watcher's previous collection, then keeps the newest network state on the watcher. */
public final class NetworkStateCollectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineJob oldJob;
    public final NetworkStateWatcher watcher;
    public final LifecycleOwnerRef owner;
    public final NetworkStateFlow flow;

    public NetworkStateCollectTask(CoroutineJob oldJob, NetworkStateWatcher watcher, LifecycleOwnerRef owner,
            NetworkStateFlow flow, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.oldJob = oldJob;
        this.watcher = watcher;
        this.owner = owner;
        this.flow = flow;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure that was handed in as the resume result, before any work starts.
        CoroutineUtils.throwUnchecked(result);
        // Cancelling first means the earlier collection stops writing the watcher's state while
        // this one runs.
        if (oldJob != null) {
            oldJob.cancel(null);
        }
        flow.collect(state -> {
            watcher.state = state;
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
