package app.launcher;

/** Run when the icons-applied sheet closes, for the listener that applied them. */
public final class SheetCloseCallback {
    public final IconApplyListener listener;
    /**
     * Both held as given; this class calls nothing on either.
     */
    public final Object continuation;

    public SheetCloseCallback(IconApplyListener listener, Object continuation) {
        this.listener = listener;
        this.continuation = continuation;
    }
}
