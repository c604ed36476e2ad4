package app.launcher;

/** Told when the app-link test dialog's link is opened. */
public interface AppLinkListener {
    /**
     * url is the link that was opened.
     */
    void onLinkOpened(String url);
}
