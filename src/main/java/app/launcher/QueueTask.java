package app.launcher;

import java.util.function.Consumer;

/** A task of a TaskQueue, by kind: 12 tells the queue's listeners of a track's first sample request. */
public final class QueueTask implements Runnable {
    public final TaskQueue queue;
    public final int kind;
    public final Object payload;

    public QueueTask(TaskQueue queue, int kind, Object payload) {
        this.queue = queue;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Only kind 12 is handled. Any other kind throws when the task runs, not when it is
        // queued.
        switch (kind) {
            case 12:
                for (Consumer<Object> listener : queue.listeners) {
                    // Each listener gets the same payload, in list order. A payload that is not a
                    // SampleRequest throws ClassCastException.
                    listener.accept((SampleRequest) payload);
                }
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
