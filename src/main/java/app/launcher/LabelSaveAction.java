package app.launcher;

import android.widget.EditText;

/** The rename dialog's OK: saves the text in the field, the initial text when the field is gone. */
public final class LabelSaveAction implements ActionFunction {
    public final LabelEditor editor;
    public final String initialText;

    public LabelSaveAction(LabelEditor editor, int defaults, String initialText) {
        this.editor = editor;
        this.initialText = initialText;
    }

    @Override
    public Object invoke(Object dialog) {
        // dialog must be an AlertDialogBuilder, or this cast throws.
        Object field = ((AlertDialogBuilder) dialog).contentView;
        // Any content view other than an EditText, or none at all, saves the initial text.
        editor.saveLabel(field instanceof EditText ? ((EditText) field).getText().toString() : initialText);
        return UnitValue.INSTANCE;
    }
}
