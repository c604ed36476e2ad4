package app.launcher;

import java.util.concurrent.Executor;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): runs
 * submitted work on its executor, one worker's queue; offered work waits in the queue and runs one at
 * a time.
 */
public final class TaskExecutor {
    public final Executor executor;
    /** Work offered to run one at a time, in order. */
    public final java.util.Queue<Runnable> queue = new java.util.concurrent.LinkedBlockingQueue<>();

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Hands the next queued runnable, if any, to the executor. */
    public void scheduleNext() {
        Runnable next = queue.poll();
        if (next != null) {
            executor.execute(next);
        }
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
