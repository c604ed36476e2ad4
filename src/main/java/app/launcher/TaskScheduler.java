package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs a client's tasks on its worker, in the order they were scheduled. While a batch is open,
 * tasks are held; flush closes the batch and hands them on, so later tasks run after them.
 */
public final class TaskScheduler {
    private final Executor worker;
    private final List<Runnable> held = new ArrayList<>();
    private boolean batching;
    private long subscriptions;

    public TaskScheduler(Executor worker) {
        this.worker = worker;
    }

    public synchronized void beginBatch() {
        batching = true;
    }

    public void flush() {
        List<Runnable> toRun;
        synchronized (this) {
            batching = false;
            toRun = new ArrayList<>(held);
            held.clear();
            // Handed on under the lock, so a task scheduled meanwhile goes after them.
            for (Runnable task : toRun) {
                worker.execute(task);
            }
        }
    }

    /** A new subscription, numbered after every earlier one. */
    public synchronized Packet subscribe(boolean persistent) {
        return new Packet(++subscriptions, persistent);
    }

    public void schedule(Runnable task) {
        synchronized (this) {
            if (batching) {
                held.add(task);
                return;
            }
        }
        worker.execute(task);
    }
}
