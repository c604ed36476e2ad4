package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Sends playback events to its listeners, each stamped with the period playing when it is sent. */
public final class EventScheduler {
    public final Current executor = new Current();
    public final ListenerSet<Consumer> listeners = new ListenerSet<>();

    public Handle toHandle(Key period) {
        // The eventId is filled in later, when an event is sent with this handle.
        return new Handle(period);
    }

    public void schedule(Handle handle, int eventId, EventMarker event) {
        // Walked from the end, so a listener may remove itself while being told.
        List<Consumer> items = new ArrayList<>(listeners.items);
        for (int i = items.size() - 1; i >= 0; i--) {
            // Every listener gets the same handle; send stamps eventId on it each time.
            event.send(items.get(i), handle, eventId);
        }
    }

    /** The period playing now. */
    public static final class Current {
        public Key position;
    }

    /** Which event happened, and in which period. */
    public static final class Handle {
        public final Key period;
        public int eventId;

        public Handle(Key period) {
            this.period = period;
        }
    }
}
