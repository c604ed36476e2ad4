package app.launcher;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The client side of the event sink; it reaches the client's state through its DeepLinkContext.
 * With no analytics backend, the events logged are kept here, in order.
 */
public final class ClientEventSink {
    public final Object deepLinkContext;
    public final List<LoggedEvent> events = new ArrayList<>();

    public ClientEventSink(DeepLinkContext deepLinkContext) {
        this.deepLinkContext = deepLinkContext;
    }

    /** Logs an event now, checked as any other. */
    public void logEvent(String origin, String name, Bundle params) {
        // The timestamp is taken here, before the lock is taken, so it marks the call rather than
        // the moment of storing.
        logEventInternal(origin, name, params, true, true, System.currentTimeMillis());
    }

    /**
     * Synchronized so that events logged from several threads are added one at a time and keep
     * their order in the list.
     */
    public synchronized void logEventInternal(String origin, String name, Bundle params, boolean checked,
            boolean immediate, long timestampMillis) {
        // checked and immediate tell a backend how to vet and when to send; kept locally, every
        // event is stored as it comes. The caller keeps its bundle; the event holds its own copy.
        events.add(new LoggedEvent(origin, name, params == null ? new Bundle() : new Bundle(params), timestampMillis));
    }

    /** One event as it was logged. */
    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;

        public LoggedEvent(String origin, String name, Bundle params, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMillis = timestampMillis;
        }
    }
}
