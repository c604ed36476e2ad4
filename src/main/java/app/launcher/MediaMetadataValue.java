package app.launcher;

/** What the playing item is: its title and artist. */
public final class MediaMetadataValue {
    public final CharSequence title;
    public final CharSequence artist;

    public MediaMetadataValue(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
