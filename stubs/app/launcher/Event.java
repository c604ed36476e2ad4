package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): one logged
 * event: what happened, when, and its text.
 */
public final class Event {
    public final String type;
    public final long timestamp;
    public final String content;

    public Event(String type, long timestamp, String content) {
        this.type = type;
        this.timestamp = timestamp;
        this.content = content;
    }
}
