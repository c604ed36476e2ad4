package app.launcher;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Tasks run in the order they were added; its listeners hear what the tasks report. */
public final class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public synchronized void add(Runnable task) {
        tasks.add(task);
    }

    /** Runs the oldest task; false when none is waiting. */
    public boolean runNext() {
        Runnable task;
        synchronized (this) {
            task = tasks.poll();
        }
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
