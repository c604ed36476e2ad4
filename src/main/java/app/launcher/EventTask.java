package app.launcher;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/** Work a client schedules, chosen by kind; its fields are set by whoever schedules it. */
public final class EventTask implements Runnable {
    public final int kind;
    public TaskScheduler scheduler;
    public AtomicReference result;
    public Packet attached;
    public Flag state;
    // The scheduling object and the values it hands on, as its kind reads them.
    public Object owner;
    public Object first;
    public Object second;
    public Object third;

    /**
     * The other fields stay null until whoever schedules the task sets them, before it runs.
     */
    public EventTask(int kind) {
        this.kind = kind;
    }

    public EventTask(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // A target's turn (third, with the options in second), then the next one (first)
                // is scheduled; the last target ends the walk.
                ((TaskToken) third).onTurn((TaskOptions) second);
                // A null first means this target was the last, and the walk ends after its turn.
                if (first != null) {
                    ((TypedWrapper) owner).scheduleNext((TaskToken) ((CacheKey) first).target, (TaskOptions) second);
                }
                return;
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
            case 10: {
                // An event a consent handler posted: on the service's thread it reaches the
                // service's analytics, its app id as the origin.
                ServiceHolder holder = (ServiceHolder) ((DeferredLinkHandler) owner).value;
                ClientEventSink analytics = holder.deepLinkContext.analytics;
                // Ensured before use, so an event posted early still reaches an initialized
                // component.
                DeepLinkContext.ensureComponentInitialized(analytics);
                analytics.logEvent((String) first, (String) second, (Bundle) third);
                return;
            }
            default:
                // Kinds other than 0, 8 and 10 have no work written for them.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
