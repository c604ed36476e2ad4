package app.launcher;

/** Tracks a screen's events. */
public interface EventTracker {
}
