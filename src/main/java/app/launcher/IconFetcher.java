package app.launcher;

/** Fetches icons for a screen; listener is the screen part its dialogs go through. */
public class IconFetcher {
    public final Object listener;

    public IconFetcher(Object listener) {
        this.listener = listener;
    }
}
