package app.launcher;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Watches a job and is told, through cancel, when it cancels or completes. */
public abstract class JobSupport {
    /** The job cancelled (cause set) or completed (cause null). */
    public abstract void cancel(Throwable cause);

    /** Whether to be told as soon as the job starts cancelling, not only once it has finished. */
    public boolean isBlocking() {
        return false;
    }

    /** Starts watching job; running the handle stops watching. A finished job is reported at once. */
    public final ScheduledTask watch(Job job) {
        DisposableHandle handle = job.invokeOnCompletion(isBlocking(), true, cause -> {
            cancel(cause);
            return Unit.INSTANCE;
        });
        return handle::dispose;
    }

    /**
     * Runs block on this thread; cancelling job meanwhile interrupts the thread, and the
     * interruption comes out as a CancellationException. The thread's interrupt flag is left clear.
     */
    public static <T> T runInterruptible(Job job, Callable<T> block) throws Exception {
        InterruptibleJob state = new InterruptibleJob();
        state.cancelHandler = state.watch(job);
        try {
            return block.call();
        } catch (InterruptedException e) {
            CancellationException cancelled = new CancellationException("Blocking call was interrupted due to parent cancellation");
            cancelled.initCause(e);
            throw cancelled;
        } finally {
            state.joinBlocking();
        }
    }
}
