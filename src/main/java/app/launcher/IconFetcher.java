package app.launcher;

/** Fetches icons for a screen; listener is the screen part its dialogs go through. */
public class IconFetcher {
    public final Object listener;

    public IconFetcher(Object listener) {
        this.listener = listener;
    }

    /** Opens this app's store page, where a newer version is installed. */
    public void onUpdateRequested(android.content.Context context) {
        CommonUtils.openLink(context, "market://details?id=" + context.getPackageName());
    }
}
