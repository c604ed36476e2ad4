package app.launcher;

import android.content.Context;

/** Texts of the launcher's dialogs. */
public final class DialogTextHelpers {
    private DialogTextHelpers() {
    }

    /**
     * Gives the dialog the message and returns the label of the button that answers it;
     * defaults marks the arguments left at their default.
     */
    public static CharSequence messageWithText(Context context, int messageRes, DialogHost host, int defaults,
            int buttonRes) {
        // The message goes on the host directly; only the button label is returned, and the caller
        // puts it on a button.
        host.message = context.getText(messageRes);
        return context.getText(buttonRes);
    }
}
