package app.launcher;

import android.content.Context;

/** Sets a dialog's message from a string resource. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** Sets the message to messageId's text and gives resultTextId's text (a button's, say). */
    public static CharSequence showTextAndGet(Context context, int messageId, DialogHost host, int defaults, int resultTextId) {
        // Same steps as MessageHelpers.formatText: defaults goes to DialogUtils.setMessage, and
        // the second text is only returned.
        DialogUtils.setMessage(host, context.getText(messageId), defaults);
        return context.getText(resultTextId);
    }
}
