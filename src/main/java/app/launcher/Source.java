package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of asynchronous work, completed once (TaskCompletion completes it): a result, an
 * error or cancellation. Listeners submitted before completion run when it completes.
 */
public final class Source {
    public boolean cancelled;
    private boolean complete;
    private Object result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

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
        Runnable run = () -> executor.execute(() -> listener.onComplete(this));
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
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.error = error;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable run : toRun) {
            run.run();
        }
    }
}
