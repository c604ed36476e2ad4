package app.launcher;

/** The items the player holds. */
public final class TimelineValue {
}
