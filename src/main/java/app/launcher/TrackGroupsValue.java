package app.launcher;

/** The tracks of the playing item and which of them are selected. */
public final class TrackGroupsValue {
}
