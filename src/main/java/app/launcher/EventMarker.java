package app.launcher;

/** A playback event by kind: 6 tells a listener that the audio renderer was disabled. */
public final class EventMarker implements Marker {
    public final int kind;

    public EventMarker(int kind) {
        this.kind = kind;
    }

    public void send(Consumer listener, EventScheduler.Handle handle, int eventId) {
        switch (kind) {
            case 6:
                // Stamped on the shared handle before each listener is called, so every listener
                // sees this event's id.
                handle.eventId = eventId;
                listener.accept(handle);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
