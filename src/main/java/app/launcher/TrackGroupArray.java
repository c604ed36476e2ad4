package app.launcher;

/** The tracks a period offers. */
public final class TrackGroupArray {
}
