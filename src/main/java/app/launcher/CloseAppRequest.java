package app.launcher;

import android.os.Message;

/**
 * The system's request, with a swipe home from an app, to animate that app's window into its icon:
 * which app it is, and the message to send the icon's place back with (its replyTo reaches the
 * system).
 */
public final class CloseAppRequest {
    public final ComponentKey key;
    /**
     * The reply copies this message and is sent to its replyTo.
     */
    public final Message callback;

    public CloseAppRequest(ComponentKey key, Message callback) {
        this.key = key;
        this.callback = callback;
    }
}
