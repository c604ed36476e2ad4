package app.launcher;

/** What a click on a media row records of the notification whose app it opens, read when recorded. */
public final class ConnectionState {
    public final MediaConnection item;

    public ConnectionState(MediaConnection item) {
        this.item = item;
    }

    public String getKey() {
        // Read from the item at each call rather than stored here.
        return item.statusBarNotification.getKey();
    }
}
