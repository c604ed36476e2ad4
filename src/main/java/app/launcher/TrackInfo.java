package app.launcher;

/** One track of a period. */
public final class TrackInfo {
}
