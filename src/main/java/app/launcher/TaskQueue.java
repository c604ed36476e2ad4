package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Tasks run one at a time, each at its due time, by the thread that drains the queue (a
 * RequestThread of kind 0). After shutdown the tasks still waiting are dropped and the thread
 * ends. Its listeners hear what the tasks report.
 */
public final class TaskQueue {
    public final String name;
    // Sorted by due time; tasks due at the same time keep the order they were scheduled in.
    private final ArrayList<Object[]> tasks = new ArrayList<>();
    private boolean shutdown;
    public final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public TaskQueue(String name) {
        this.name = name;
    }

    /** Queues task to run as soon as it is its turn. */
    public void add(Runnable task) {
        schedule(task, 0);
    }

    /** Runs task on the queue's thread once delayNanos have passed; ignored after shutdown. */
    public synchronized void schedule(Runnable task, long delayNanos) {
        if (shutdown) {
            return;
        }
        // Due times are compared by difference, so ordering holds across nanoTime wrap. For
        // example, due 100 against a queued 90 gives 10 > 0, so the new task goes after it.
        long due = System.nanoTime() + delayNanos;
        int index = tasks.size();
        // Scans back only past tasks due later, so a task due at the same time goes after those
        // already queued.
        while (index > 0 && (long) tasks.get(index - 1)[0] - due > 0) {
            index--;
        }
        tasks.add(index, new Object[]{due, task});
        // Wakes a poll waiting on an empty queue or on a first task due later.
        notifyAll();
    }

    public synchronized void shutdown() {
        shutdown = true;
        // Waiting tasks are dropped and never run.
        tasks.clear();
        notifyAll();
    }

    public synchronized boolean isShutdown() {
        return shutdown;
    }

    /**
     * Waits for the next due task and runs it on the calling thread: true once it has run, false
     * when the queue is shut down.
     */
    public boolean poll() throws InterruptedException {
        Runnable next;
        synchronized (this) {
            while (true) {
                if (shutdown) {
                    return false;
                }
                if (tasks.isEmpty()) {
                    // wait releases the lock. The loop then rechecks shutdown and the head after
                    // every wake, spurious ones included.
                    wait();
                    continue;
                }
                long waitNanos = (long) tasks.get(0)[0] - System.nanoTime();
                if (waitNanos > 0) {
                    TimeUnit.NANOSECONDS.timedWait(this, waitNanos);
                    continue;
                }
                next = (Runnable) tasks.remove(0)[1];
                break;
            }
        }
        // Runs outside the lock, so the task may schedule more tasks. An exception from it reaches
        // poll's caller.
        next.run();
        return true;
    }
}
