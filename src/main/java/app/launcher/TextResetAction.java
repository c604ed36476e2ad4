/*
 * Restores initialText into a dialog's content view when that view is an edit text, leaves any
 * other content untouched, and returns the unit value.
 */
package app.launcher;

import android.widget.EditText;

/** Puts the first text back into a dialog's field. */
public final class TextResetAction implements ActionFunction {
    public final String initialText;

    public TextResetAction(int defaults, String initialText) {
        this.initialText = initialText;
    }

    @Override
    public Object invoke(Object dialog) {
        Object field = ((AlertDialogBuilder) dialog).contentView;
        if (field instanceof EditText) {
            ((EditText) field).setText(initialText);
        }
        return UnitValue.INSTANCE;
    }
}
