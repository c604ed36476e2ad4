package app.launcher;

/** The session of the component graph: the three consumers it is made of. */
public final class SessionRecord {
    public final SearchViewPresenter search;
    public final ImageReturnClicker imageClicker;
    public final MediaSessionChangeCallback mediaCallback;

    public SessionRecord(SearchViewPresenter search, ImageReturnClicker imageClicker,
            MediaSessionChangeCallback mediaCallback) {
        this.search = search;
        this.imageClicker = imageClicker;
        this.mediaCallback = mediaCallback;
    }
}
