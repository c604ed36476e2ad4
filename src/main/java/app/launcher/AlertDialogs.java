package app.launcher;

import android.content.Context;

/**
 * Fills an AlertDialogBuilder. The trailing int of each call marks the arguments left at their
 * defaults (the nulls and falses passed); the values given are used as they are.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void setMessage(AlertDialogBuilder dialog, CharSequence message, int defaults) {
        dialog.message = message;
    }

    /** destructive marks a button whose action removes something; keepOpen is not used by the plain dialog. */
    public static void setPositiveButton(AlertDialogBuilder dialog, CharSequence text, Object icon, boolean destructive,
            boolean keepOpen, Object action, int defaults) {
        // Replaces any positive button set earlier, including a text input's OK.
        dialog.positiveButton = new DialogButton(text, action);
    }

    public static void setNeutralButton(AlertDialogBuilder dialog, CharSequence text, Object action, int defaults) {
        dialog.neutralButton = new DialogButton(text, action);
    }

    /**
     * A text field titled label holding initialText: reset puts the initial text back, save is
     * the positive button's action and change runs on every edit.
     */
    public static void setTextInput(AlertDialogBuilder dialog, String label, Object hint, String initialText, int maxLength,
            int inputType, Object icon, Object reset, Object save, Object change, int defaults) {
        // The field becomes the content view; a content layout set as well would take its place at
        // show().
        android.widget.EditText field = new android.widget.EditText(dialog.context);
        field.setInputType(inputType);
        field.setText(initialText);
        // The label shows as the hint, so it disappears once text is typed.
        field.setHint(label);
        dialog.contentView = field;
        // save is carried by an OK button that replaces any positive button set earlier; a later
        // setPositiveButton replaces it in turn.
        dialog.positiveButton = new DialogButton(dialog.context.getText(android.R.string.ok), save);
        dialog.inputReset = reset;
        // With no change action, no watcher is added.
        if (change != null) {
            field.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // change gets the whole text after every edit, not just the changed span.
                @Override
                public void afterTextChanged(android.text.Editable s) {
                    ((ActionFunction) change).invoke(s.toString());
                }
            });
        }
    }

    /** A number of days as text, e.g. "1 day" or "50 days". */
    public static String formatDuration(Context context, int days) {
        // Only 1 is singular: 0 gives "0 days" and -1 gives "-1 days".
        return days == 1 ? "1 day" : days + " days";
    }
}
