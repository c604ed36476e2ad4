package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the event
 * log's settings in force; the policy read on each write is this one.
 */
public final class EventSettings {
    public final RetentionSettings retention;

    public EventSettings(RetentionSettings retention) {
        this.retention = retention;
    }

    public EventSettings getPolicy() {
        return this;
    }
}
