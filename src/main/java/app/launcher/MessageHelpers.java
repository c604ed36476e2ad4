package app.launcher;

import android.content.Context;

/** Dialog message steps. Bits of defaults mark arguments left at their default. */
public final class MessageHelpers {
    private MessageHelpers() {
    }

    /** Sets the dialog's message to messageRes's text, and gives labelRes's text for its button. */
    public static CharSequence formatText(Context context, int messageRes, DialogHost host, int defaults, int labelRes) {
        // The message is set on host first; the returned label is only looked up, not applied.
        DialogUtils.setMessage(host, context.getText(messageRes), defaults);
        return context.getText(labelRes);
    }
}
