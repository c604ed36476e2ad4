package app.launcher;

import java.util.concurrent.Executor;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): runs
 * submitted work on its executor, one worker's queue.
 */
public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
