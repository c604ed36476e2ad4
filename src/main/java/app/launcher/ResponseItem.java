package app.launcher;

/** A notification's title and the subtitle under it, if any. */
public final class ResponseItem {
    public final CharSequence title;
    public final CharSequence subtitle;

    public ResponseItem(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
