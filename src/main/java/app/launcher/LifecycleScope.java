package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A main-thread scope that lives as long as a lifecycle: it is cancelled when the lifecycle is
 * destroyed. One failed child does not cancel the others.
 */
public final class LifecycleScope implements CoroutineScope, NavigatorType.StateObserver {
    private final CoroutineContext context;

    public LifecycleScope(NavigatorType lifecycle) {
        Job job = SupervisorKt.SupervisorJob(null);
        // Children run on the main thread unless they pick another dispatcher.
        this.context = job.plus(Dispatchers.getMain());
        lifecycle.addObserver(this);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        // Only DESTROYED ends the scope; pausing or stopping leaves running work alone.
        if (state == LifecycleState.DESTROYED) {
            CoroutineScopeKt.cancel(this, null);
        }
    }
}
