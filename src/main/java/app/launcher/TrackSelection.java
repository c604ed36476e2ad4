package app.launcher;

/** The formats of one track chosen to play. */
public final class TrackSelection {
}
