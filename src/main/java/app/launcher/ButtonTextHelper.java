package app.launcher;

import android.content.Context;

/** Sets a dialog's message and gives its button's text in one call. */
public final class ButtonTextHelper {
    private ButtonTextHelper() {
    }

    /** Sets host's message to messageRes (defaults as DialogUtils.setMessage) and returns buttonRes's text. */
    public static CharSequence withMessage(Context context, int messageRes, DialogHost host, int defaults, int buttonRes) {
        // The message is set before buttonRes is read, so a missing buttonRes throws after the
        // message has already changed.
        DialogUtils.setMessage(host, context.getText(messageRes), defaults);
        return context.getText(buttonRes);
    }
}
