package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The scope the home screen's tips run their button work in: on the main thread, and one failed
 * tip does not cancel the others. cancel() ends all of it when the screen goes.
 */
public final class TipProvider implements kotlinx.coroutines.CoroutineScope {
    /**
     * As a SupervisorJob, a failed child cancels neither its siblings nor the scope.
     */
    private final Job job = SupervisorKt.SupervisorJob(null);
    private final CoroutineContext context = job.plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    public void cancel() {
        // Cancels the job in context and every tip's work with it; anything launched afterwards is
        // cancelled at once.
        JobKt.cancel(context, null);
    }
}
