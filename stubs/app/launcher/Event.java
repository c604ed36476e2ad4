package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): one logged
 * event: what happened, when, and its text.
 */
public final class Event {
    public final String type;
    public final long timestamp;
    public final String content;
    /** An event known by number alone, as screens send them (0: close what is open); 0 for logged ones. */
    public final int code;

    public Event(String type, long timestamp, String content) {
        this.type = type;
        this.timestamp = timestamp;
        this.content = content;
        this.code = 0;
    }

    public Event(int code) {
        this.type = null;
        this.timestamp = 0L;
        this.content = null;
        this.code = code;
    }
}
