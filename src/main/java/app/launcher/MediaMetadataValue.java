package app.launcher;

/** What the playing item is: its title and artist. */
public final class MediaMetadataValue {
}
