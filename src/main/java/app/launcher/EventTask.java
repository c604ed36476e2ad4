package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

/** Work a client schedules, chosen by kind; its fields are set by whoever schedules it. */
public final class EventTask implements Runnable {
    public final int kind;
    public TaskScheduler scheduler;
    public AtomicReference result;
    public Packet attached;
    public Flag state;

    public EventTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // Hands the subscription to whoever waits on result, once the work scheduled
                // before this task has run; notify in finally so the waiter wakes whatever happens.
                synchronized (result) {
                    try {
                        result.set(attached);
                    } finally {
                        result.notify();
                    }
                }
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
