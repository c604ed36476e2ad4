package app.launcher;

import android.content.Context;

/** Sets a dialog's message and answers the text of the button that confirms it. */
public final class ButtonTextFormatter {
    private ButtonTextFormatter() {
    }

    public static CharSequence format(Context context, int messageRes, AlertDialogBuilder dialog, int defaults, int buttonRes) {
        // The dialog is changed in place before the button's text is returned.
        dialog.message = context.getText(messageRes);
        return context.getText(buttonRes);
    }
}
