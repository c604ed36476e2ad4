package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The base of the screens that host fragments; its helpers serve the controllers they show. */
public abstract class BaseHostFragment {
    /**
     * A scope under the source's context with a job of its own, a child of the source's job, so
     * cancelling the scope leaves the source running while cancelling the source ends the scope.
     */
    public static ControllerScope createScope(ScopeSource source) {
        CoroutineContext context = source.context;
        Job parent = context.get(Job.Key);
        return new ControllerScope(context.plus(JobKt.Job(parent)));
    }
}
