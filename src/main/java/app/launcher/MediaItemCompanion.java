package app.launcher;

/** The media-session row's static side. */
public final class MediaItemCompanion {
}
