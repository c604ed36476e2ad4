package app.launcher;

import android.content.Context;

/** Sets a dialog's title and gives its message's text in one call. */
public final class MessageTextHelper {
    private MessageTextHelper() {
    }

    /**
     * Only the title is set on host; the message text is returned for the caller to set.
     */
    public static CharSequence withTitle(Context context, int titleRes, DialogHost host, int messageRes) {
        host.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }
}
