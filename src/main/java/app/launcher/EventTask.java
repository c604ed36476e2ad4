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
    // Kind 0: a target's turn, then the next one's scheduled.
    public TypedWrapper owner;
    public CacheKey next;
    public TaskOptions options;
    public TaskToken token;
    // Kind 10: the consent handler that posted an event, and the event's app id, name and values.
    public DeferredLinkHandler sender;
    public String appId;
    public String name;
    public Bundle params;

    public EventTask(int kind) {
        this.kind = kind;
    }

    public EventTask(TypedWrapper owner, CacheKey next, TaskOptions options, TaskToken token, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.next = next;
        this.options = options;
        this.token = token;
    }

    public EventTask(DeferredLinkHandler sender, String appId, String name, Bundle params, int kind) {
        this.kind = kind;
        this.sender = sender;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                token.onTurn(options);
                // The last target ends the walk.
                if (next != null) {
                    owner.scheduleNext((TaskToken) next.target, options);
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
                ServiceHolder holder = (ServiceHolder) sender.value;
                ClientEventSink analytics = holder.deepLinkContext.analytics;
                DeepLinkContext.ensureComponentInitialized(analytics);
                analytics.logEvent(appId, name, params);
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
