package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of asynchronous work, completed once (TaskCompletion completes it): a result, an
 * error or cancellation. Listeners submitted before completion run when it completes.
 */
public final class Source {
    /**
     * A plain field; addListener reads it when its listener fires, not when it is added.
     */
    public boolean cancelled;
    private boolean complete;
    private Object result;
    private Exception error;
    /**
     * Holds the listeners added before completion; complete empties it.
     */
    private final List<Runnable> waiting = new ArrayList<>();
    /** The result once completed, as observers of the task read it; null until then or on error. */
    public volatile Object value;

    public synchronized Exception getError() {
        return error;
    }

    /** The result; asking a failed task for it throws with the failure as cause. */
    public synchronized Object getResult() {
        if (error != null) {
            throw new IllegalStateException("The task failed", error);
        }
        return result;
    }

    /** Runs listener on executor once this is complete (at once if it already is). */
    public void submit(CallbackExecutor executor, CallbackAdapter listener) {
        // Only the hand-off to executor runs here or in complete; the listener runs wherever the
        // executor puts it.
        Runnable run = () -> executor.execute(() -> listener.onComplete(this));
        // Checked under the lock, so a concurrent complete can neither miss this listener nor run
        // it twice.
        synchronized (this) {
            if (!complete) {
                waiting.add(run);
                return;
            }
        }
        // Runs outside the lock, so an executor that runs inline does not call back in while the
        // lock is held.
        run.run();
    }

    /** Runs listener's onSuccess on executor once this completes with a result; a failure skips it. */
    public void addListener(Executor executor, ReportCallback listener) {
        Runnable run = () -> {
            // Checked when completion arrives: a failure or cancellation skips onSuccess.
            if (getError() == null && !cancelled) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        };
        synchronized (this) {
            if (!complete) {
                waiting.add(run);
                return;
            }
        }
        run.run();
    }

    /** Completes the task with a result or an error; a task completes only once. */
    public void complete(Object result, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            // A second complete throws, even with the same result.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.error = error;
            // value is volatile, so readers see the result without taking the lock.
            this.value = result;
            // Copied under the lock and run outside it, so a listener may call back into this task
            // without deadlock.
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        // Listeners run in the order they were added.
        for (Runnable run : toRun) {
            run.run();
        }
    }
}
