package app.launcher;

/** A prompt header's content: its title and the fonts its previews are set in (null until loaded). */
public final class HeaderState {
    public final CharSequence title;
    /**
     * Readers must allow for null until the fonts load.
     */
    public final FontSet fonts;

    public HeaderState(CharSequence title, FontSet fonts) {
        this.title = title;
        this.fonts = fonts;
    }
}
