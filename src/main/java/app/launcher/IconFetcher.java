package app.launcher;

/** Fetches icons for a screen; listener is the screen part its dialogs go through. */
public class IconFetcher {
    public final Object listener;
    /** The licence manager, which says whether the screen offers what needs Pro; null where none is given. */
    public final Object licenseManager;

    public IconFetcher(Object listener) {
        this.listener = listener;
        this.licenseManager = null;
    }

    public IconFetcher(Object listener, Object licenseManager) {
        this.listener = listener;
        this.licenseManager = licenseManager;
    }

    /** Opens this app's store page, where a newer version is installed. */
    public void onUpdateRequested(android.content.Context context) {
        CommonUtils.openLink(context, "market://details?id=" + context.getPackageName());
    }
}
